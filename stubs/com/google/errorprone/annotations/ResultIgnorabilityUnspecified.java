// Stand-in for com.google.errorprone.annotations.ResultIgnorabilityUnspecified (Error Prone
// annotations), which no served error_prone_annotations release holds: marks a method whose result
// callers may or may not use. It has no effect at run time.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {}
