package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.activities.TemplateActivity;
import com.obbebex.businesslettertemplates.activities.TemplateDetailsActivity;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.Template;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.wasabeef.richeditor.RichEditor;

@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View row, int id) {
        TextView t = row.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Job 1: names under initial headers; a search by type (a hit opens the editor) and back; name, type, editor. */
    @Test
    public void listSearchAndOpenLetter() {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        db.tempDao().inserTemplates(new Template(1, "Acceptance Letter", "Job Acceptance Letter", "jobacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(2, "Acceptance Letter", "Resignation Acceptance Letter", "resignationacceptanceletter.html"));
        db.tempDao().inserTemplates(new Template(3, "Apology Letter", "Customer Apology Letter", "customerapologyletter.html"));
        db.tempDao().inserTemplates(new Template(4, "Resignation Letter", "Resignation Letter", "resignationletter.html"));
        TemplateActivity list = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        idle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Acceptance Letter", text(row(rv, 0), R.id.txtName));
        assertEquals("A", text(row(rv, 0), R.id.txtTitle));
        assertEquals(null, text(row(rv, 1), R.id.txtTitle));
        assertEquals("R", text(row(rv, 2), R.id.txtTitle));

        SearchView search = list.findViewById(R.id.searchView);
        search.setQuery("resign", false);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Resignation Acceptance Letter", text(row(rv, 0), R.id.txtName));
        row(rv, 0).performClick();
        assertEquals("resignationacceptanceletter.html", shadowOf(list).getNextStartedActivity().getStringExtra("HTMLPATH"));
        search.setQuery("", false);
        assertEquals(3, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
        Intent toTypes = shadowOf(list).getNextStartedActivity();
        assertEquals(TemplateDetailsActivity.class.getName(), toTypes.getComponent().getClassName());
        Activity types = Robolectric.buildActivity(TemplateDetailsActivity.class, toTypes).setup().get();
        idle();
        RecyclerView rv2 = types.findViewById(R.id.recyclerView);
        assertEquals(2, rv2.getAdapter().getItemCount());
        assertEquals("Job Acceptance Letter", text(row(rv2, 0), R.id.txtName));
        row(rv2, 0).performClick();
        Intent toEditor = shadowOf(types).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditorActivity.class, toEditor).setup().get();
        String html = ((RichEditor) editor.findViewById(R.id.editor)).getHtml();
        assertTrue(html, html.contains("<h3>Job Acceptance Letter</h3>") && html.contains("#Signature"));
    }
}
