// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: page transition kinds.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none
}
