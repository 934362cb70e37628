#!/usr/bin/env bash
# Joins the AARs into the build and makes R: unpacks each AAR that Maven copied to <target>/aar,
# puts its classes into <target>/classes, links the app's and the AARs' resources with Debian's
# aapt into <target>/resources.ap_ and R.java files, and tells Robolectric where they are.
# Usage: android-res.sh <target dir> <app package> <framework-res.apk>
set -euo pipefail
target=$1 package=$2 framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked gen=$target/generated-sources/r
mkdir -p "$unpacked" "$target/classes" "$gen"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$framework" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
