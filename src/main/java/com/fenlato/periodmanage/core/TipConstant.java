/*
 * Builds the built-in tips once as static data: three categories, each titled by the entry at the
 * same index of TITLES. Each tip is made by the private tips helper from a title, a banner image
 * and alternating paragraph titles and contents. Pages choose a category through DataLink.tipsType
 * and find the full tip for a list item by matching its title.
 */
package com.fenlato.periodmanage.core;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.view.Tips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小贴士内容，分三类
 */
public class TipConstant {

    //当前查看的小贴士，打开详情前设置
    public static Tips currentTips;

    public static final String[] TITLES = {"经期护理", "备孕知识", "健康饮食"};

    /**
     * Arrays.asList gives fixed-size lists, so tips can't be added at run time; the order of the
     * categories must match TITLES.
     */
    public static final List<List<Tips>> TIPS = Arrays.asList(
            Arrays.asList(
                    tips("经期注意保暖", R.mipmap.tips_1,
                            "为什么", "经期身体抵抗力较弱，受凉容易加重腹痛。",
                            "怎么做", "注意腹部和脚部保暖，少吃生冷食物。"),
                    tips("经期勤换卫生用品", R.mipmap.tips_1,
                            "建议", "卫生巾每2到3小时更换一次，保持私处清洁干爽。"),
                    tips("经期睡个好觉", R.mipmap.tips_1,
                            "建议", "经期早点休息，侧卧可以减轻腹部不适。")),
            Arrays.asList(
                    tips("找准排卵期", R.mipmap.tips_2,
                            "排卵日", "月经规律时，排卵日一般在下次月经前14天左右。",
                            "易孕期", "排卵日前5天和后4天都是容易怀孕的日子。"),
                    tips("备孕补充叶酸", R.mipmap.tips_2,
                            "建议", "计划怀孕前3个月开始每天补充叶酸。"),
                    tips("备孕戒烟戒酒", R.mipmap.tips_2,
                            "原因", "烟酒会影响精子和卵子的质量，夫妻双方都要做到。")),
            Arrays.asList(
                    tips("经期多吃补血食物", R.mipmap.tips_3,
                            "推荐", "红枣、瘦肉、动物肝脏和深绿色蔬菜都有助于补充铁。"),
                    tips("少喝冷饮和咖啡", R.mipmap.tips_3,
                            "原因", "冷饮和咖啡因可能加重经期不适，多喝温水更好。"),
                    tips("少吃太咸的食物", R.mipmap.tips_3,
                            "原因", "盐吃多了容易水肿，经期前后更要清淡饮食。")));

    /**
     * titleAndContent holds each paragraph's title followed by its content.
     */
    private static Tips tips(String title, int banner, String... titleAndContent) {
        List<Map<String, String>> paragraphs = new ArrayList<>();
        // Strings must come in pairs: the loop steps by two, so an odd count makes
        // titleAndContent[i + 1] read past the end and throw.
        for (int i = 0; i < titleAndContent.length; i += 2) {
            Map<String, String> paragraph = new HashMap<>();
            paragraph.put("title", titleAndContent[i]);
            paragraph.put("content", titleAndContent[i + 1]);
            paragraphs.add(paragraph);
        }
        return new Tips(title, banner, paragraphs);
    }

    /**
     * The full tip with the same title as the list item.
     */
    public static Tips getTipsDetail(Tips item) {
        // Searches every category and returns the first tip with an equal title, so titles should
        // stay unique; an unknown title gives null.
        for (List<Tips> kind : TIPS) {
            for (Tips tips : kind) {
                if (tips.getTitle().equals(item.getTitle())) {
                    return tips;
                }
            }
        }
        return null;
    }
}
