/*
 * A holder whose fields are set once, in the constructor. The paragraph list is stored as given,
 * without a copy, so later changes to that list show through getParagraphs.
 */
package com.fenlato.periodmanage.view;

import java.util.List;
import java.util.Map;

/**
 * 小贴士：标题、图片和段落。每个段落有 "title" 和 "content"。
 */
public class Tips {
    private final String title;
    //图片资源 id，0 为没有
    private final int banner;
    private final List<Map<String, String>> paragraphs;

    public Tips(String title, int banner, List<Map<String, String>> paragraphs) {
        this.title = title;
        this.banner = banner;
        this.paragraphs = paragraphs;
    }

    public String getTitle() {
        return title;
    }

    public int getBanner() {
        return banner;
    }

    public List<Map<String, String>> getParagraphs() {
        return paragraphs;
    }
}
