// Stand-in for XAOP (com.xuexiang.xaop), which no registry serves. XAOP weaves a double-tap guard
// into the marked method with a build plugin that is not served either; here the annotation only
// marks the method, and the ButterKnife bindings' debouncing listener guards double taps.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
