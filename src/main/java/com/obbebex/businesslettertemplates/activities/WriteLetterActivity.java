/*
 * Lets the user choose how to start a letter in EditorActivity. The options are continuing a
 * passed-in body text, starting with nothing, or starting from one of several fixed templates. The
 * template text comes from static native methods whose library is loaded in the class's static
 * initializer. Every choice stores the chosen text with AppPref.setCurrentSelected, starts the
 * editor and closes this screen. One click listener, this activity, handles all options and the
 * toolbar back icon, dispatching on view id.
 */
package com.obbebex.businesslettertemplates.activities;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityWriteLetterBinding;
import com.obbebex.businesslettertemplates.utils.Ad_Global;

public class WriteLetterActivity extends BaseActivity implements View.OnClickListener {
    ActivityWriteLetterBinding binding;
    String bodyText;


    /**
     * bodyText stays null unless the launching intent carries a "BodyText" extra. That null is
     * then passed to the editor by the llEdit option.
     */
    @Override
    public void initMethod() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().get("BodyText") != null) {
                    bodyText = getIntent().getExtras().getString("BodyText");
                }
            }
        }
        clicks();
    }
    /**
     * Each native method returns the text of one fixed template. The implementations live in
     * "native-lib", which the static block below loads before any of them can be called.
     */
    public native static String invoiceen();
    public native static String invoiceen1();
    public native static String invoiceen2();
    public native static String businessProposal();
    public native static String businessInquiry();
    public native static String appointmentLetter();
    public native static String contractCancellation();
    public native static String bidProposal();
    public native static String contractOffer();
    public native static String businessThankyou();
    public native static String employeePerformanceAppraisal();
    /**
     * All option views share this activity as listener; the toolbar back icon is added separately
     * in setToolBar.
     */
    private void clicks() {
        binding.llEdit.setOnClickListener(this);
        binding.llWrite.setOnClickListener(this);

        binding.txtBlank.setOnClickListener(this);
        binding.txtInvoice1.setOnClickListener(this);
        binding.txtInvoice2.setOnClickListener(this);
        binding.txtInvoice3.setOnClickListener(this);

        binding.txtProposal.setOnClickListener(this);
        binding.txtInquiry.setOnClickListener(this);

        binding.txtAppointment.setOnClickListener(this);
        binding.txtContract.setOnClickListener(this);

        binding.txtBid.setOnClickListener(this);
        binding.txtOffer.setOnClickListener(this);
        binding.txtThank.setOnClickListener(this);
        binding.txtPerformance.setOnClickListener(this);
    }

    /**
     * Each template branch calls its native method twice, once for the intent extra and once for
     * the stored selection.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llEdit) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("BodyText", bodyText);
            AppPref.setCurrentSelected(this, bodyText);
            startActivity(intent);
            finish();
        } else if (id == R.id.llWrite) {
            AppPref.setCurrentSelected(this, "");
            startActivity(new Intent(WriteLetterActivity.this, EditorActivity.class));
            finish();
        } else if (id == R.id.txtBlank) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", " ");
            AppPref.setCurrentSelected(this, " ");
            // setResult hands the same intent to a caller that launched this screen for a result;
            // the editor itself is opened by startActivity.
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtInvoice1) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", invoiceen());
            AppPref.setCurrentSelected(this, invoiceen());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtInvoice2) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", invoiceen1());
            AppPref.setCurrentSelected(this, invoiceen1());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtInvoice3) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", invoiceen2());
            AppPref.setCurrentSelected(this, invoiceen2());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtProposal) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", businessProposal());
            AppPref.setCurrentSelected(this, businessProposal());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtInquiry) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", businessInquiry());
            AppPref.setCurrentSelected(this, businessInquiry());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtAppointment) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", appointmentLetter());
            AppPref.setCurrentSelected(this, appointmentLetter());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtContract) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", contractCancellation());
            AppPref.setCurrentSelected(this, contractCancellation());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtBid) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", bidProposal());
            AppPref.setCurrentSelected(this, bidProposal());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtOffer) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", contractOffer());
            AppPref.setCurrentSelected(this, contractOffer());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtThank) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", businessThankyou());
            AppPref.setCurrentSelected(this, businessThankyou());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        } else if (id == R.id.txtPerformance) {
            Intent intent = new Intent(WriteLetterActivity.this, EditorActivity.class);
            intent.putExtra("DefaultTemplates", employeePerformanceAppraisal());
            AppPref.setCurrentSelected(this, employeePerformanceAppraisal());
            setResult(RESULT_OK, intent);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_letter);
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        // The back icon reaches onClick, where the R.id.ivBack branch finishes the screen.
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.txtTitle.setText(getResources().getString(R.string.selectd));
    }
    static {
        System.loadLibrary("native-lib");
    }
}
