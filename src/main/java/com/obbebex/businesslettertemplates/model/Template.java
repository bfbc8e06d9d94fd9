/*
 * Holds one template, both as a Room row and as a Parcelable. The full constructor is the one Room
 * uses. Parcel reading must follow writeToParcel's order, and equality and hash use the name
 * alone.
 */
package com.obbebex.businesslettertemplates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A built-in letter template: id, category name, title (type) and the HTML asset it opens.
 * Two templates are equal when their names are, so a list holds one row per name.
 */
@Entity
public class Template implements Parcelable {
    @PrimaryKey
    private int id;
    private String name;
    private String type;
    private String path;

    public Template(int id, String name, String type, String path) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
    }

    /**
     * Ignored by Room. Only name is set, so id stays 0 and type and path stay null.
     */
    @Ignore
    public Template(String name) {
        this.name = name;
    }

    @Ignore
    protected Template(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readString();
        path = in.readString();
    }

    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(path);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The id is not compared, so two templates with different ids but the same name are equal,
        // and indexOf or contains on a list finds the first one with that name.
        return name.equals(((Template) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
