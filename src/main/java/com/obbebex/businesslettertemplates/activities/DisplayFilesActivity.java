/*
 * Shows two tabs, PDF and DRAFT, that switch between a PdfFragment and a DraftFragment sharing the
 * R.id.frame container. initMethod creates both fragments and calls setTabs, which builds the
 * tabs, registers the tab listener and then adds both fragments, the PDF one shown and the draft
 * one hidden. A tab switch only shows one fragment and hides the other, so neither is recreated;
 * activeFragment records which one is visible and must match what the fragment manager shows.
 */
package com.obbebex.businesslettertemplates.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityDisplayFilesBinding;
import com.obbebex.businesslettertemplates.frgaments.DraftFragment;
import com.obbebex.businesslettertemplates.frgaments.PdfFragment;

import java.util.ArrayList;
import java.util.List;

public class DisplayFilesActivity extends BaseActivity {
    ActivityDisplayFilesBinding binding;
    TextView tab_label;

    /**
     * Order matters: index 0 maps to pdfFragment and index 1 to draftFragment in onTabSelected.
     */
    String[] navLabels = {"PDF", "DRAFT"};
    PdfFragment pdfFragment;
    FragmentManager fragmentManager;
    Fragment activeFragment;
    DraftFragment draftFragment;

    private void initFrgment() {

        fragmentManager = getSupportFragmentManager();

        // pdfFragment starts visible to match the first tab, which setTabs marks as selected.
        fragmentManager.beginTransaction().add(R.id.frame, pdfFragment).show(pdfFragment).commit();
        activeFragment = pdfFragment;

        // draftFragment is attached but hidden, so a later tab switch only needs show and hide.
        fragmentManager.beginTransaction().add(R.id.frame, draftFragment).hide(draftFragment).commit();

    }

    private void setTabs() {

        List<LinearLayout> linearLayoutList = new ArrayList<>();
        for (int i = 0; i < navLabels.length; i++) {

            // Each tab gets its own inflated custom_tab view; after the loop tab_label points at
            // the last tab's label.
            LinearLayout mTabLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tab_label = mTabLayout.findViewById(R.id.nav_label);
            LinearLayout lin = mTabLayout.findViewById(R.id.lin);
            tab_label.setText(navLabels[i]);

            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(mTabLayout));
            linearLayoutList.add(lin);

            // Only the first tab's inner layout is marked selected, matching the PDF fragment that
            // initFrgment shows first.
            if (i == 0) {
                linearLayoutList.get(i).setSelected(true);

            }

        }

        // The listener is added after all tabs exist, so adding tabs fires no onTabSelected before
        // initFrgment has set fragmentManager.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    showFrgment(pdfFragment);
                } else if (position == 1) {
                    showFrgment(draftFragment);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });

        initFrgment();

    }

    /**
     * Shows the chosen fragment and hides the current one in one transaction, then records the new
     * one; it needs both fragments already added by initFrgment.
     */
    private void showFrgment(Fragment fragment) {

        fragmentManager.beginTransaction().show(fragment).hide(activeFragment).commit();
        activeFragment = fragment;

    }

    @Override
    public void initMethod() {

        // Both fragments must exist before setTabs, since initFrgment adds them and the tab
        // listener refers to them.
        pdfFragment = new PdfFragment();
        draftFragment = new DraftFragment();


        setTabs();


        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

    }

    @Override
    public void setBinding() {

        // setTabs and setToolBar read views through binding, so it must be set before they run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_files);


    }

    @Override
    public void setToolBar() {


        setSupportActionBar(binding.tools.toolBar);
        binding.tools.cardSave.setVisibility(View.GONE);
        // The toolbar's back icon closes the screen the same way the back press does.
        binding.tools.ivBack.setOnClickListener(view -> finish());

    }
}
