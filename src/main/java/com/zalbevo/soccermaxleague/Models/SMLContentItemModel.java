/*
 * Holds one content item (a title, a large thumbnail URL, a content string and a count) and lets
 * it pass between Android components as a Parcelable. writeToParcel writes three strings and then
 * an int, and the Parcel constructor reads them back in that same order. CREATOR sends unparceling
 * through that constructor.
 */
package com.zalbevo.soccermaxleague.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class SMLContentItemModel implements Parcelable {
    String Title,Thumbnail_Large,Content;
    int count;

    public SMLContentItemModel()
    {

    }

    /**
     * The read order must match writeToParcel exactly, or the fields shift: reading Content before
     * Thumbnail_Large would swap the two.
     */
    protected SMLContentItemModel(Parcel in) {
        Title = in.readString();
        Thumbnail_Large = in.readString();
        Content = in.readString();
        count = in.readInt();

    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail_Large() {
        return Thumbnail_Large;
    }

    public void setThumbnail_Large(String thumbnail_Large) {
        Thumbnail_Large = thumbnail_Large;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this by the field name CREATOR, so it has to stay public, static and named as
     * it is.
     */
    public static final Creator<SMLContentItemModel> CREATOR = new Creator<SMLContentItemModel>() {
        @Override
        public SMLContentItemModel createFromParcel(Parcel parcel) {
            return new SMLContentItemModel(parcel);
        }

        @Override
        public SMLContentItemModel[] newArray(int size) {
            return new SMLContentItemModel[size];
        }
    };
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(Title);
        parcel.writeString(Thumbnail_Large);
        parcel.writeString(Content);
        parcel.writeInt(count);
    }
}
