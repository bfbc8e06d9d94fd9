package com.obbebex.businesslettertemplates.baseClass;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen: onCreate runs setBinding, setToolBar and initMethod in that order.
 * activityLauncher starts an activity for a result and hands the result to the given callback;
 * disposable is cleared when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected final ActivityLauncher activityLauncher = new ActivityLauncher();

    public abstract void setBinding();

    public abstract void setToolBar();

    public abstract void initMethod();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolBar();
        initMethod();
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    public class ActivityLauncher {
        private ActivityResultCallback<ActivityResult> onResult;
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (onResult != null) {
                        onResult.onActivityResult(result);
                    }
                });

        public void launch(Intent intent, ActivityResultCallback<ActivityResult> onResult) {
            this.onResult = onResult;
            launcher.launch(intent);
        }
    }
}
