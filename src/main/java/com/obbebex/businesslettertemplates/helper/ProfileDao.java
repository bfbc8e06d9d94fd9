/*
 * Room access to stored profiles: read all, insert, update and delete.
 */
package com.obbebex.businesslettertemplates.helper;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbebex.businesslettertemplates.model.ProfileDetails;

import java.util.List;

/**
 * Profiles table.
 */
@Dao
public interface ProfileDao {
    @Query("SELECT * FROM ProfileDetails")
    List<ProfileDetails> getAllProfiles();

    /**
     * REPLACE overwrites a profile with the same id; update and delete also match rows by primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserProfileDetails(ProfileDetails profileDetails);

    @Update
    void updateProfile(ProfileDetails profileDetails);

    @Delete
    void deleteProfile(ProfileDetails profileDetails);
}
