/*
 * Holds a draft's id, title, content, creation time and signature name, both as a Room entity
 * keyed by draftId and as a Parcelable that can travel between Android components. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds drafts through that constructor. crateTime renders the stored millisecond time through
 * AppConstant.formattedDate with Constants.PDF_FORMAT. Identity for equals and hashCode rests on
 * draftId alone.
 */
package com.obbebex.businesslettertemplates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;

/**
 * Room maps the class to a table and reaches the package-private fields through the getter and
 * setter pairs below.
 */
@Entity
public class DraftModel implements Parcelable {

    /**
     * Primary key for the Room table; NonNull makes the column reject null, so a draft needs an id
     * before it is stored.
     */
    @PrimaryKey
    @NonNull
    String draftId;
    String title;
    String content;
    /**
     * Milliseconds since the epoch, the form that formattedDate wraps in a Date.
     */
    long createTime;
    String signatureName;

    public DraftModel() {
    }

    /**
     * Field order here must match writeToParcel exactly; reordering one side without the other
     * shifts every later value, and reading the long out of step would misread the strings after
     * it.
     */
    protected DraftModel(Parcel in) {
        draftId = in.readString();
        title = in.readString();
        content = in.readString();
        createTime = in.readLong();
        signatureName = in.readString();
    }

    public DraftModel(String title, long createTime) {
        this.draftId = draftId;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }

    public DraftModel(String draftId, String title, String content, long createTime, String signatureName) {
        this.draftId = draftId;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        this.signatureName = signatureName;
    }

    /**
     * Parcelable requires this static field; Android calls createFromParcel to rebuild a draft
     * from the bytes writeToParcel produced.
     */
    public static final Creator<DraftModel> CREATOR = new Creator<DraftModel>() {
        @Override
        public DraftModel createFromParcel(Parcel in) {
            return new DraftModel(in);
        }

        @Override
        public DraftModel[] newArray(int size) {
            // Returns an array of nulls that the Parcel framework fills itself.
            return new DraftModel[size];
        }
    };

    /**
     * Formats createTime in the default time zone as day-month-year followed by a 12-hour time and
     * an AM/PM marker.
     */
    public String crateTime() {
        return AppConstant.formattedDate(createTime, Constants.PDF_FORMAT);
    }

    public String getDraftId () {
        return draftId;
    }

    public void setDraftId (String draftId) {
        this.draftId = draftId;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public String getContent () {
        return content;
    }

    public void setContent (String content) {
        this.content = content;
    }

    public long getCreateTime () {
        return createTime;
    }

    public void setCreateTime (long createTime) {
        this.createTime = createTime;
    }

    public String getSignatureName () {
        return signatureName;
    }

    public void setSignatureName (String signatureName) {
        this.signatureName = signatureName;
    }

    @Override
    public int describeContents () {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i) {
        parcel.writeString(draftId);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeLong(createTime);
        parcel.writeString(signatureName);
    }
    /**
     * Two drafts are equal when their ids match. Title, content, time and signature are ignored,
     * in the hash too.
     */
    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DraftModel that = (DraftModel) o;

        return draftId.equals(that.draftId);
    }

    @Override
    public int hashCode () {
        return draftId.hashCode();
    }
}
