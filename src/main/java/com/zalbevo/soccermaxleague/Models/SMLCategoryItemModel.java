package com.zalbevo.soccermaxleague.Models;

import java.util.ArrayList;

/**
 * A category of the grid: its name, the web address of its icon and its entries. Filled by Gson
 * from the data file by these field names.
 */
public class SMLCategoryItemModel {
    String Name,Icon;
    ArrayList<SMLContentItemModel> ContentList;

    public String getName() {
        return Name;
    }

    public String getIcon() {
        return Icon;
    }

    public ArrayList<SMLContentItemModel> getContentList() {
        return ContentList;
    }
}
