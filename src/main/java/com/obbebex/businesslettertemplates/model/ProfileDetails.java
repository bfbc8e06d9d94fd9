/*
 * Holds one stored profile, both as a Room row keyed by id and as a Parcelable for passing between
 * screens. Room builds rows through the public constructor, while the @Ignore-d Parcel constructor
 * serves CREATOR only. writeToParcel and the Parcel constructor must handle the same thirteen
 * fields in the same order. equals and hashCode use the id alone, so a list lookup finds a profile
 * by its key even after its other fields change.
 */
package com.obbebex.businesslettertemplates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A letterhead profile: the sender's details and the logo file (imageName; isFromAssest when it
 * names a bundled asset). Two profiles are equal when their ids are.
 */
@Entity
public class ProfileDetails implements Parcelable {
    /**
     * The id is the primary key and must not be null, since equals and hashCode call methods on
     * it.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String designation;
    private String companyName;
    private String address;
    private String phone1;
    private String phone2;
    private String fax;
    private String tax;
    private String website;
    private String email;
    private String imageName;
    /**
     * Stored as a column, and parcelled as a single byte: 1 for true, 0 for false.
     */
    private boolean isFromAssest;

    public ProfileDetails(@NonNull String id, String name, String designation, String companyName, String address,
                          String phone1, String phone2, String fax, String tax, String website, String email,
                          String imageName, boolean isFromAssest) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.companyName = companyName;
        this.address = address;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.fax = fax;
        this.tax = tax;
        this.website = website;
        this.email = email;
        this.imageName = imageName;
        this.isFromAssest = isFromAssest;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later field.
     */
    @Ignore
    protected ProfileDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        designation = in.readString();
        companyName = in.readString();
        address = in.readString();
        phone1 = in.readString();
        phone2 = in.readString();
        fax = in.readString();
        tax = in.readString();
        website = in.readString();
        email = in.readString();
        imageName = in.readString();
        // Any non-zero byte reads as true.
        isFromAssest = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild a profile from a Parcel, for example from an Intent extra.
     */
    public static final Creator<ProfileDetails> CREATOR = new Creator<ProfileDetails>() {
        @Override
        public ProfileDetails createFromParcel(Parcel in) {
            return new ProfileDetails(in);
        }

        @Override
        public ProfileDetails[] newArray(int size) {
            return new ProfileDetails[size];
        }
    };

    /**
     * There is no setter, so the id stays fixed after construction and equals and hashCode stay
     * stable.
     */
    @NonNull
    public String getId() { return id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDesignation() { return designation; }

    public void setDesignation(String designation) { this.designation = designation; }

    public String getCompanyName() { return companyName; }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getPhone1() { return phone1; }

    public void setPhone1(String phone1) { this.phone1 = phone1; }

    public String getPhone2() { return phone2; }

    public void setPhone2(String phone2) { this.phone2 = phone2; }

    public String getFax() { return fax; }

    public void setFax(String fax) { this.fax = fax; }

    public String getTax() { return tax; }

    public void setTax(String tax) { this.tax = tax; }

    public String getWebsite() { return website; }

    public void setWebsite(String website) { this.website = website; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getImageName() { return imageName; }

    public void setImageName(String imageName) { this.imageName = imageName; }

    public boolean isFromAssest() { return isFromAssest; }

    public void setFromAssest(boolean fromAssest) { isFromAssest = fromAssest; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(designation);
        parcel.writeString(companyName);
        parcel.writeString(address);
        parcel.writeString(phone1);
        parcel.writeString(phone2);
        parcel.writeString(fax);
        parcel.writeString(tax);
        parcel.writeString(website);
        parcel.writeString(email);
        parcel.writeString(imageName);
        parcel.writeByte((byte) (isFromAssest ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only ids are compared, so two profiles with the same id but different details are equal.
        return id.equals(((ProfileDetails) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
