package com.veltalin.compontent_base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Screen setup read by BaseActivity: content layout, title string (-1 = none), navigation icon
 * (0 = the library back arrow, -1 = none) and the right title text ("" = hidden).
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityFeature {
    int layout();

    int titleTxt() default -1;

    int toolbarArrow() default 0;

    String rightTitleTxt() default "";
}
