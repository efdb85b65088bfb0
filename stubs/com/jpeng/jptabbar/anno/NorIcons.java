// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves: marks the hosting
// activity's int[] field that the tab bar reads.
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NorIcons {
}
