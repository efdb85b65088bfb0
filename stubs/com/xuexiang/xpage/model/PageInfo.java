// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: one registered page.
package com.xuexiang.xpage.model;

public class PageInfo {
}
