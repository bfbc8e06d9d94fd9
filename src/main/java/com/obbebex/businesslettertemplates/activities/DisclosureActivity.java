/*
 * Shows the disclosure screen and handles taps on four views. The user agreement shows the
 * disclosure text in a dialog, and the privacy policy and terms of service open their URLs. Agree
 * and continue stores the acceptance flag, then replaces this screen with StartActivity. No click
 * listener is registered in this class.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityDisclosureBinding;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;

public class DisclosureActivity extends BaseActivity implements View.OnClickListener {

    ActivityDisclosureBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);

    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initMethod() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userAgreement) {

            agreeAndContinueDialog();
        } else if (v.getId() == R.id.privacyPolicy) {
            AppConstant.openUrl(this, Constants.PRIVACY_POLICY_URL);

        } else if (v.getId() == R.id.termsOfService) {
            AppConstant.openUrl(this, Constants.TERMS_OF_SERVICE_URL);

        } else if (v.getId() == R.id.agreeAndContinue) {

            // The flag is stored before navigating, so acceptance is kept even if starting the
            // next screen fails.
            AppPref.setIsTermsAcceptMain(this, true);
            goToMainScreen();
        }
    }


    private void goToMainScreen() {
        // Any exception is printed and swallowed, so on failure the user stays on this screen.
        try {
            startActivity(new Intent(this, StartActivity.class));
            // Finishing removes this screen, so going back from StartActivity does not return to
            // the disclosure.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void agreeAndContinueDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Constants.DISCLOSURE_DIALOG_DESC);
        // Back and outside taps cannot close the dialog; Ok is the only way out, and its empty
        // handler still closes it because AlertDialog buttons dismiss by default.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.show();
    }
}
