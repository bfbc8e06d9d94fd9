/*
 * Room access to built-in templates: insert one, or read all ordered by id.
 */
package com.obbebex.businesslettertemplates.helper;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obbebex.businesslettertemplates.model.Template;

import java.util.List;

/**
 * Built-in templates table, read in id order.
 */
@Dao
public interface TemplateDao {
    /**
     * Inserting an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserTemplates(Template template);

    @Query("SELECT * FROM Template ORDER BY id")
    List<Template> getAllTemplates();
}
