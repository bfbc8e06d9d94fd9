/*
 * Lists letter templates loaded from the database, either grouped by name or as a flat list
 * filtered by the search text. Each database row is added to a map keyed by name, and a name-only
 * Template is added to the grouped list, which is shown by default. Typing a query switches to a
 * flat list of full rows whose type contains the text; clearing the query switches back. A click
 * on a group opens TemplateDetailsActivity with that group's rows, while a click on a filtered row
 * opens EditorActivity directly. A returned "boolean" extra of true closes this screen too.
 * initMethod needs binding to be set first.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.LetterTemplateAdapter;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityTemplateBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.Template;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.LetterClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemplateActivity extends BaseActivity implements LetterClickListener {
    ActivityTemplateBinding binding;
    LetterTemplateAdapter adapter;
    List<Template> templateArrayList;
    List<Template> allList;
    AppDataBase db;
    List<Template> tempArrayList;
    /**
     * Static, so it holds the list mode between search and click. It is reset whenever this screen
     * closes so a later instance starts in grouped mode.
     */
    public static boolean filterFlag = false;
    /**
     * Current search text. It is empty whenever the grouped list is shown.
     */
    String filterByText = "";
    /**
     * Maps each template name to all database rows with that name, in database order.
     */
    HashMap<String, List<Template>> hashMap;

    @Override
    public void initMethod() {
        db = AppDataBase.getAppDatabase(this);
        templateArrayList = new ArrayList<>();
        allList = new ArrayList<>();
        hashMap = new HashMap<>();

        getTemplateData();
        setSearchView();
        setRecyclerView();

    }

    /**
     * The grouped list receives name-only Template objects for display, while the map receives
     * every full row.
     */
    private void getTemplateData() {
        allList = db.tempDao().getAllTemplates();

        for (int i = 0; i < allList.size(); i++) {
            if (!templateArrayList.contains(allList.get(i))) {
                templateArrayList.add(new Template(allList.get(i).getName()));
            }
            setDataInHashMap(allList.get(i));
        }
    }

    /**
     * Example: rows (A, type x), (A, type y), (B, type z) give {A: [x-row, y-row], B: [z-row]}.
     * Every list is an ArrayList, which the cast in onLetterClick relies on.
     */
    private void setDataInHashMap(Template template) {
        if (hashMap.containsKey(template.getName())) {
            hashMap.get(template.getName()).add(template);
        } else {
            List<Template> templateList = new ArrayList<>();
            templateList.add(template);
            hashMap.put(template.getName(), templateList);
        }
    }

    /**
     * Case-insensitive substring match on the template's type, not its name. For example, "INV"
     * matches the type "invoice".
     */
    private boolean filterByAll(Template item) {
        return item.getType().toLowerCase().contains(filterByText.toLowerCase());
    }

    private void setSearchView() {
        binding.searchView.setQueryHint("Search...");
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterByTag(newText);
                return false;
            }
        });
    }

    /**
     * Called on every keystroke. Non-empty text builds a fresh flat list from allList. Empty text
     * restores the grouped list and resets the static filterFlag.
     */
    private void filterByTag(String newText) {

        if (!newText.isEmpty()) {
            filterFlag = true;
            filterByText = newText;
            tempArrayList = new ArrayList<>();
            tempArrayList.clear();
            for (Template item : allList) {
                if (filterByAll(item)) {
                    tempArrayList.add(item);
                }
            }
            notifyAdapter(tempArrayList, filterFlag);
        } else {
            filterFlag = false;
            filterByText = "";
            notifyAdapter(templateArrayList, false);

        }
    }

    private void setRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new LetterTemplateAdapter(this, templateArrayList, true, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's data and redraws the whole list. filterFlag tells the adapter which
     * mode it is showing.
     */
    public void notifyAdapter(List<Template> tempArrayList, boolean filterFlag) {
        adapter.setData(tempArrayList, filterFlag);
        adapter.notifyDataSetChanged();
    }

    /**
     * filterFlag is static, so it is reset before closing; otherwise the next instance would treat
     * group clicks as filtered clicks.
     */
    public void onBackPressedActivity() {
        filterFlag = false;
        finish();
    }

    /**
     * The mode decides the target. Grouped rows open the details screen with the name's full list
     * from hashMap. Filtered rows carry a path and open the editor directly.
     */
    @Override
    public void onLetterClick(@NonNull Template pModel) {
        if (!filterFlag) {
            Intent intent = new Intent(TemplateActivity.this, TemplateDetailsActivity.class);
            // The cast holds because setDataInHashMap only stores ArrayList values, and every
            // grouped row's name is a key in the map.
            intent.putParcelableArrayListExtra("TemplateList", (ArrayList<? extends Parcelable>) hashMap.get(pModel.getName()));
            intent.putExtra("data", pModel.getName());
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(result.getData());
                }
            });
        } else {
            Intent intent = new Intent(TemplateActivity.this, EditorActivity.class);
            intent.putExtra("HTMLPATH", pModel.getPath());
            intent.putExtra("ISFROMTEMPL", true);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(result.getData());
                }
            });
        }
    }

    /**
     * The child screen returns "boolean" true to ask for the whole chain to close. Expects a
     * non-null result intent when the result is RESULT_OK.
     */
    private void setResult(Intent data) {
        if (data.getBooleanExtra("boolean", false)) {
            filterFlag = false;
            finish();
        }
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template);
        // Routes system back through onBackPressedActivity so the static flag is reset as on the
        // toolbar back button.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedActivity();
            }
        });Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedActivity();
            }
        });
        binding.tools.toolBar.setElevation(0);
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.txtTitle.setText(getResources().getString(R.string.letterhead));
    }
}
