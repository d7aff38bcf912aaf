package com.selbelor.base.utils.excel;

/**
 * Stand-in for the maker's base framework: an Excel column's title and the model property it holds.
 */
public class TitleAndModelKey {

    private final String title;

    private final String modelKey;

    public TitleAndModelKey(String title, String modelKey) {
        this.title = title;
        this.modelKey = modelKey;
    }

    public String getTitle() {
        return title;
    }

    public String getModelKey() {
        return modelKey;
    }
}
