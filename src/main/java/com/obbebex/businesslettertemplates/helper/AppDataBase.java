/*
 * Builds one Room database lazily for profiles, drafts and templates and hands out its three DAOs.
 */
package com.obbebex.businesslettertemplates.helper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.model.ProfileDetails;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.Constants;

/**
 * The app's Room database (profiles, drafts, templates), one instance per process. Callers query
 * on the main thread.
 */
@Database(entities = {ProfileDetails.class, DraftModel.class, Template.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase instance;

    public abstract ProfileDao dao();

    public abstract DraftDao draftDao();

    public abstract TemplateDao tempDao();

    // Synchronized so that two first calls cannot build two instances. The application context
    // keeps the singleton from holding an activity, and main-thread queries are allowed because
    // screens call the DAOs directly.
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
