/*
 * Room access to stored drafts: read all drafts, read the signature names, insert, update and
 * delete.
 */
package com.obbebex.businesslettertemplates.helper;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbebex.businesslettertemplates.model.DraftModel;

import java.util.List;

/**
 * Drafts table; getAllDraftsSignature lists the signature file names the drafts refer to.
 */
@Dao
public interface DraftDao {
    /**
     * The query has no ORDER BY, so it sets no order.
     */
    @Query("SELECT * FROM DraftModel")
    List<DraftModel> getAllDrafts();

    @Query("SELECT signatureName FROM DraftModel")
    List<String> getAllDraftsSignature();

    /**
     * A draft whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDraft(DraftModel draftModel);

    @Update
    void updateDrafty(DraftModel draftModel);

    @Delete
    void deleteDraft(DraftModel draftModel);
}
