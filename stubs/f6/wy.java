// Stand-in for AdMob's mediation adapter creator (obfuscated f6.wy). It holds nothing.
package f6;

public final class wy {
}
