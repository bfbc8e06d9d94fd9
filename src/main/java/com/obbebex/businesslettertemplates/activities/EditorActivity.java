/*
 * Hosts a RichEditor web view where a letter is written as HTML, then saved as a JPEG image, a PDF
 * or a system print job, or stored as a draft in the app database. createPdf chooses the starting
 * content and the meaning of the generate button from the intent flags: blank letter, the stored
 * current selection, or a template read from assets, an intent string or an edited draft. The
 * toolbar, font and colour dialogs and the signature dialog all rewrite the editor's HTML in
 * place. Exports go through requestPermission, which strips the "#bodycontent" marker and, after
 * any runtime permission step, calls createWebPrintJob or saevImages according to isPdf. Back
 * presses all reach onBackPressedActivity, which offers quit, draft or update dialogs only when
 * isChange was set after a real user interaction.
 */
package com.obbebex.businesslettertemplates.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.adapter.FontAdapter;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityEditorBinding;
import com.obbebex.businesslettertemplates.databinding.AddSignatureDialogBinding;
import com.obbebex.businesslettertemplates.databinding.DialogDraftBinding;
import com.obbebex.businesslettertemplates.databinding.DialogFontBinding;
import com.obbebex.businesslettertemplates.databinding.DialogInfoBinding;
import com.obbebex.businesslettertemplates.databinding.DialogQuitDraftBinding;
import com.obbebex.businesslettertemplates.databinding.DialogUpdateBinding;
import com.obbebex.businesslettertemplates.helper.AppDataBase;
import com.obbebex.businesslettertemplates.model.DraftModel;
import com.obbebex.businesslettertemplates.model.FontModel;
import com.obbebex.businesslettertemplates.utils.Ad_Global;
import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.CaptureSignatureView;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.LogoClick;
import com.obbebex.businesslettertemplates.utils.ProgressDialogBox;
import com.obbebex.businesslettertemplates.utils.adBackScreenListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The base class drives setup through setBinding, setToolBar and initMethod; initMethod reads
 * binding.editor, so it depends on setBinding having already set the content view.
 */
public class EditorActivity extends BaseActivity {
    /**
     * Each of these dialogs is created once in initMethod and reused. Every open method inflates a
     * fresh binding and sets it as the content, so callers check isShowing first to avoid stacking
     * a second copy of the same dialog.
     */
    Dialog dialogSignbature;
    Dialog fontDialog;
    Dialog dialogDraft, quitDialog, dialogInfo, updateDialog;
    ActivityEditorBinding binding;
    AddSignatureDialogBinding signatureBinding;
    DialogFontBinding fontBinding;
    DialogDraftBinding draftBinding;
    DialogQuitDraftBinding quitBinding;
    DialogInfoBinding infoBinding;
    DialogUpdateBinding updateBinding;
    FontAdapter adapter;
    List<FontModel> fontModelList;
    /**
     * Empty until the first font is picked; afterwards it holds the bare file name of the last
     * applied font, which the next pick searches for and replaces throughout the HTML.
     */
    String lastFontName = "";
    /**
     * signatureImage holds only the file name of the saved signature, not its path. It is stored
     * with drafts and stays empty until a signature is added or a draft that has one is loaded.
     */
    String htmlData, signatureImage = "";
    /**
     * Image exports build their bitmap locally in saevImages.
     */
    Bitmap bitmapView;
    /**
     * isChange becomes true only when the editor reports a text change after onUserInteraction has
     * set userInter. Content loaded by setHtml before any touch or key event therefore does not
     * count as an edit, and the back press can leave without a prompt.
     */
    boolean userInter = false, isChange;
    /**
     * Read from the intent extras "ISFROMTEMPL", "isEdit" and "ISBLANK" in initMethod; isEdit
     * means draftModel was loaded from the intent and should be updated rather than inserted.
     */
    boolean isFromTempList, isEdit = false, isBlank;
    /**
     * Asset file name, read relative to the "custom/" folder, that supplies the starting HTML when
     * a template is opened outside the fragment flow.
     */
    String htmplPath;
    /**
     * When true, saving or updating a draft returns the model to the caller through setResult.
     */
    boolean isFromFragment;
    AppDataBase db;
    /**
     * Holds either the draft passed in for editing or the one just inserted from the draft dialog;
     * the update dialog writes back into this same object.
     */
    DraftModel draftModel;
    /**
     * Used only while writing the signature image file.
     */
    OutputStream fOut = null;
    /**
     * Chooses the export after the permission flow: true leads to createWebPrintJob, false to
     * saevImages. It must be set before requestPermission, because onRequestPermissionsResult
     * reads it later.
     */
    boolean isPdf = false;
    /**
     * Requested only on API 28 and lower; newer versions write through MediaStore without asking.
     */
    String[] PERMISSIONS = {

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    AlertDialog mDialog;
    /**
     * Set per PDF job, for example "Letter_" plus the current date-time text plus ".pdf".
     */
    String fileName = null;

    /**
     * MediaStore record created for the PDF on API 29 and above.
     */
    Uri uri;

    String repoTitle = "Letter";
    /**
     * Target handed to pdfPrint.print: a folder path on API 28 and lower, otherwise the string
     * form of the MediaStore URI.
     */
    String path = "";

    /**
     * Snackbar action that opens the how-to info dialog when a signature cannot be placed.
     */
    public class MyDialogSignature implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openInfoDialog();
        }
    }

    /**
     * Snackbar action that opens the pro version screen when a user without the ad-free flag taps
     * the signature tool.
     */
    public class MyDialogSignaturePro implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(EditorActivity.this, ProVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
    }

    /**
     * Order matters here: the dialogs and flags must exist before createPdf loads content and
     * wires the generate button, and setUpEditor and changesInEditor attach listeners to the
     * editor that has just been filled.
     */
    @Override
    public void initMethod() {
        this.db = AppDataBase.getAppDatabase(this);
        this.dialogSignbature = new Dialog(this);
        this.fontDialog = new Dialog(this);
        this.dialogDraft = new Dialog(this);
        this.quitDialog = new Dialog(this);
        this.dialogInfo = new Dialog(this);
        this.updateDialog = new Dialog(this);
        this.isEdit = getIntent().getBooleanExtra("isEdit", false);
        this.fontModelList = new ArrayList<>();
        // The fresh ArrayList is replaced at once; the list from AppConstant is what FontAdapter
        // shows and what the pick callback indexes by position.
        this.fontModelList = AppConstant.getFontList();
        this.binding.editor.setPadding(10, 10, 10, 10);
        this.isFromTempList = getIntent().getBooleanExtra("ISFROMTEMPL", false);
        this.isBlank = getIntent().getBooleanExtra("ISBLANK", false);
        // The font tool is hidden in template mode and shown in the other two modes.
        if (this.isFromTempList) {
            this.binding.fontCard.setVisibility(View.GONE);
        } else {
            this.binding.fontCard.setVisibility(View.VISIBLE);
        }

        binding.editor.getSettings().setAllowFileAccess(true);
        binding.editor.getSettings().setJavaScriptEnabled(true);
        binding.editor.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        AppConstant.deleteTempFile(this);
        // Despite its name this call loads the starting HTML for the current mode and sets what
        // the generate button does.
        createPdf();
        setUpEditor();
        changesInEditor();
    }

    /**
     * The adapter is built after show, since setFontAdapter reads the fontBinding inflated here.
     */
    private void openFontDialog() {
        this.fontBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_font, null, false);
        this.fontDialog.setContentView(this.fontBinding.getRoot());
        this.fontDialog.setCancelable(true);
        this.fontDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.fontDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.fontDialog.show();
        setFontAdapter();
    }

    /**
     * The OK handler refuses an empty title and otherwise inserts a new draft with a fresh id, so
     * saving twice creates two drafts rather than updating one.
     */
    private void openDraftDialog() {
        this.draftBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_draft, null, false);
        this.dialogDraft.setContentView(this.draftBinding.getRoot());
        this.dialogDraft.setCancelable(true);
        this.dialogDraft.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialogDraft.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialogDraft.show();
        this.draftBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditorActivity.this.dialogDraft.dismiss();
            }
        });
        this.draftBinding.txtOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Trimming first means a title of only spaces is treated as missing.
                if (EditorActivity.this.draftBinding.etDraftTitle.getText().toString().trim().isEmpty() || EditorActivity.this.draftBinding.etDraftTitle.getText().toString().trim() == null) {
                    Toast.makeText(EditorActivity.this, "Add Title", Toast.LENGTH_SHORT).show();
                    return;
                }
                EditorActivity.this.dialogDraft.dismiss();
                // Captures the current editor HTML, the time in milliseconds and the signature
                // file name, so a reloaded draft can restore the signature name as well.
                EditorActivity.this.draftModel = new DraftModel(AppConstant.getUniqueId(), EditorActivity.this.draftBinding.etDraftTitle.getText().toString().trim(), EditorActivity.this.binding.editor.getHtml(), System.currentTimeMillis(), EditorActivity.this.signatureImage);
                // The insert runs directly on the UI thread inside the click handler, before
                // finish is called.
                EditorActivity.this.db.draftDao().insertDraft(EditorActivity.this.draftModel);
                Toast.makeText(EditorActivity.this, "Save as Draft", Toast.LENGTH_SHORT).show();
                // When the caller is a fragment, "boolean" = false marks a newly inserted draft,
                // and the update path sends true.
                if (EditorActivity.this.isFromFragment) {
                    Intent in = EditorActivity.this.getIntent();
                    in.putExtra("boolean", false);
                    in.putExtra("model", EditorActivity.this.draftModel);
                    EditorActivity.this.setResult(RESULT_OK, in);
                }
                // When the caller is not a fragment, the activity finishes without setting a
                // result.
                EditorActivity.this.finish();
            }
        });
    }

    /**
     * Each click on a row closes the dialog and rewrites the whole editor HTML so the chosen font
     * applies to the body.
     */
    private void setFontAdapter() {
        this.fontBinding.recyclerFont.setLayoutManager(new LinearLayoutManager(this));
        this.fontBinding.recyclerFont.setHasFixedSize(true);
        this.adapter = new FontAdapter(this, this.fontModelList, new LogoClick() {
            public void clickImage(final int pos) {
                EditorActivity.this.fontDialog.dismiss();
                // The HTML rewrite happens inside this callback, so it runs only after the script
                // has returned, not at the moment of the click.
                EditorActivity.this.binding.editor.evaluateJavascript("(function(){return window.getSelection().toString()})()", new ValueCallback<String>() {
                    public void onReceiveValue(String value) {
                        if (EditorActivity.this.binding.editor.getHtml() == null) {
                            return;
                        }
                        // getName keeps only the part after the last separator; for example
                        // "fonts/a.ttf" becomes "a.ttf", and this bare name serves as both the CSS
                        // family name and the text to search for on the next pick.
                        String fontName = FilenameUtils.getName(EditorActivity.this.fontModelList.get(pos).getFontName());
                        if (TextUtils.isEmpty(EditorActivity.this.lastFontName) && !EditorActivity.this.binding.editor.getHtml().contains("<head>")) {
                            fontName = fontName.replace("fonts/", "");
                            StringBuilder sb = new StringBuilder();
                            sb.append("<head><style>@font-face {font-family: '");
                            sb.append(fontName);
                            sb.append("';src: url('file:///android_asset/");
                            sb.append(EditorActivity.this.fontModelList.get(pos).getFontName());
                            sb.append("');}");
                            sb.append("body {font-family: '");
                            sb.append(fontName);
                            sb.append("';}</style></head>");
                            String headStr = sb.toString();
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("<html>");
                            sb2.append(headStr);
                            sb2.append("<body>");
                            sb2.append(EditorActivity.this.binding.editor.getHtml());
                            sb2.append("</body></html>");
                            EditorActivity.this.htmlData = sb2.toString();
                        } else {
                            // On later picks, every occurrence of the old name is replaced. That
                            // covers both the family name and the file name inside the src url.
                            // For example, "a.ttf" → "b.ttf" turns "fonts/a.ttf" into
                            // "fonts/b.ttf". A letter that came with its head (a saved draft) names
                            // the old font there; without one the letter stays as it is.
                            String html = EditorActivity.this.binding.editor.getHtml();
                            // Finds the first quoted family name in the HTML, such as 'a.ttf', so
                            // a letter that arrives with its own head still has a name to replace.
                            Matcher named = Pattern.compile("font-family: '([^']+)'").matcher(html);
                            if (TextUtils.isEmpty(EditorActivity.this.lastFontName) && named.find()) EditorActivity.this.lastFontName = named.group(1);
                            EditorActivity.this.htmlData = TextUtils.isEmpty(EditorActivity.this.lastFontName) ? html : html.replace(EditorActivity.this.lastFontName, fontName);
                        }
                        // Stored after either branch, so the next pick replaces this name.
                        EditorActivity.this.lastFontName = fontName;
                        Log.e("mainValue", EditorActivity.this.htmlData + "");
                        // Replacing the whole HTML also raises the editor's text change listener,
                        // which can set isChange once the user has interacted.
                        EditorActivity.this.binding.editor.setHtml(EditorActivity.this.htmlData);
                    }
                });
            }
        });
        this.fontBinding.recyclerFont.setAdapter(this.adapter);
    }

    /**
     * Binds every formatting view to the matching RichEditor command, which acts on the current
     * selection or the caret in the web view.
     */
    private void setUpEditor() {

        findViewById(R.id.action_addSIgnature).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Only users with the ad-free flag can open the signature pad; other users see a
                // snackbar whose PRO action opens the pro version screen.
                if (AppPref.getIsAdfree()) {
                    if (!dialogSignbature.isShowing()) {
                        openSignatureDialog();
                    }
                } else {

                    Snackbar snackbar = Snackbar
                            .make(binding.rels, "This is pro feature.", Snackbar.LENGTH_LONG)
                            .setAction(Html.fromHtml("<font color=\"#ffff00\">PRO</font>"), new MyDialogSignaturePro());


                    snackbar.show();
                }

            }
        });
        findViewById(R.id.action_applyFont).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (!EditorActivity.this.fontDialog.isShowing()) {
                    EditorActivity.this.openFontDialog();
                }
            }
        });
        findViewById(R.id.action_undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.undo();
            }
        });
        findViewById(R.id.action_redo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.redo();
            }
        });
        findViewById(R.id.action_bold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setBold();
            }
        });
        findViewById(R.id.action_italic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setItalic();
            }
        });
        findViewById(R.id.action_subscript).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setSubscript();
            }
        });
        findViewById(R.id.action_superscript).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setSuperscript();
            }
        });
        findViewById(R.id.action_strikethrough).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setStrikeThrough();
            }
        });
        findViewById(R.id.action_underline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setUnderline();
            }
        });
        // Headings 1 to 6 each pass their level straight to setHeading.
        findViewById(R.id.action_heading1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(1);
            }
        });
        findViewById(R.id.action_heading2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(2);
            }
        });
        findViewById(R.id.action_heading3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(3);
            }
        });
        findViewById(R.id.action_heading4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(4);
            }
        });
        findViewById(R.id.action_heading5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(5);
            }
        });
        findViewById(R.id.action_heading6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setHeading(6);
            }
        });
        // Text colour passes true and background colour passes false; colorPickerDialog uses the
        // flag to pick both the wheel style and the editor call.
        findViewById(R.id.action_txt_color).setOnClickListener(new View.OnClickListener() {
            private boolean isChanged;

            @Override
            public void onClick(View view) {
                EditorActivity.this.colorPickerDialog(true);
            }
        });
        findViewById(R.id.action_bg_color).setOnClickListener(new View.OnClickListener() {
            private boolean isChanged;

            @Override
            public void onClick(View view) {
                EditorActivity.this.colorPickerDialog(false);
            }
        });
        findViewById(R.id.action_indent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setIndent();
            }
        });
        findViewById(R.id.action_outdent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setOutdent();
            }
        });
        findViewById(R.id.action_align_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setAlignLeft();
            }
        });
        findViewById(R.id.action_align_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setAlignCenter();
            }
        });
        findViewById(R.id.action_align_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setAlignRight();
            }
        });
        findViewById(R.id.action_blockquote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setBlockquote();
            }
        });
        findViewById(R.id.action_insert_bullets).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setBullets();
            }
        });
        findViewById(R.id.action_insert_numbers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorActivity.this.binding.editor.setNumbers();
            }
        });
    }

    /**
     * Only flips isChange to true; nothing here resets it, so one edit keeps the letter marked as
     * changed until the activity ends.
     */
    private void changesInEditor() {
        this.binding.editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            public void onTextChange(String text) {
                if (EditorActivity.this.userInter) {
                    EditorActivity.this.isChange = true;
                }
            }
        });
    }

    /**
     * Density 12 sets how many colour steps the wheel shows. The live selection listener does
     * nothing, so the editor changes only when YES is pressed, and NO simply closes the dialog.
     */
    private void colorPickerDialog(final boolean isTextColot) {
        ColorPickerDialogBuilder.with(this).setTitle("Choose Color").wheelType(isTextColot ? ColorPickerView.WHEEL_TYPE.CIRCLE : ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            public void onColorSelected(int selectedColor) {
            }
        }).setPositiveButton("YES", new ColorPickerClickListener() {
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                if (isTextColot) {
                    EditorActivity.this.binding.editor.setTextColor(selectedColor);
                } else {
                    EditorActivity.this.binding.editor.setTextBackgroundColor(selectedColor);
                }
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).build().show();
    }

    /**
     * A new CaptureSignatureView is added to the freshly inflated container each time the dialog
     * opens, so strokes never carry over between openings.
     */
    private void openSignatureDialog() {
        this.signatureBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.add_signature_dialog, null, false);
        this.dialogSignbature.setContentView(this.signatureBinding.getRoot());
        this.dialogSignbature.setCancelable(true);
        this.dialogSignbature.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialogSignbature.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialogSignbature.show();
        final CaptureSignatureView mSig = new CaptureSignatureView(this, null);
        this.signatureBinding.signatureView.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.signatureBinding.clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mSig.ClearCanvas();
            }
        });
        this.signatureBinding.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditorActivity.this.dialogSignbature.dismiss();
            }
        });
        this.signatureBinding.ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog closes before any check, so a refused signature has to be drawn
                // again.
                EditorActivity.this.dialogSignbature.dismiss();
                // An empty editor has nowhere to put a signature, so the how-to hint is shown
                // instead.
                if (TextUtils.isEmpty(EditorActivity.this.binding.editor.getHtml())) {
                    Snackbar.make(EditorActivity.this.binding.rels, "Refer How to add signature?", Snackbar.LENGTH_LONG).setAction(Html.fromHtml("<font color=\"#ffff00\">INFO</font>"), new MyDialogSignature()).show();
                    return;
                }
                // Strips the "#bodycontent" marker before the signature is placed, the same way
                // printing and exports do.
                EditorActivity.this.binding.editor.setHtml(EditorActivity.this.binding.editor.getHtml().replace("#bodycontent", ""));
                // An image URL under the app's Signature database folder means the letter already
                // carries a signature, so no second one is added.
                if (EditorActivity.this.binding.editor.getHtml().contains("file:////data/user/0/com.obbebex.businesslettertemplates/databases/Signature/")) {
                    Snackbar.make(EditorActivity.this.binding.rels, "Signature Already, Remove and Add New", Snackbar.LENGTH_LONG).show();
                    return;
                }
                Bitmap bitmap = mSig.getBitmap();
                // The file gets a millisecond timestamp name. An exception while writing is
                // printed, and the steps below still run.
                File file = new File(AppConstant.getMediaDir(EditorActivity.this), System.currentTimeMillis() + ".jpg");
                try {
                    EditorActivity.this.fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, EditorActivity.this.fOut);
                    EditorActivity.this.fOut.flush();
                    EditorActivity.this.fOut.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String data = EditorActivity.this.binding.editor.getHtml();
                String pathUrl = "file:///" + file.getAbsolutePath();
                // Only the bare name, for example "1.jpg", is kept for saving with a draft.
                EditorActivity.this.signatureImage = FilenameUtils.getName(file.getAbsolutePath());
                // The image replaces the "#Signature" marker at half the page width. If a template
                // has no marker, the HTML stays as it was and the how-to hint shows.
                String combine = data.replace("#Signature", "<img src='" + pathUrl + "' width='50%'>");
                EditorActivity.this.binding.editor.setHtml(combine);
                // Every "#Signature" marker in the HTML is replaced, so a template with several
                // markers receives the image at each of them.
                if (!combine.contains(pathUrl)) {

                    Snackbar snackbar = Snackbar
                            .make(EditorActivity.this.binding.rels, "Refer How to add signature?", Snackbar.LENGTH_LONG)
                            .setAction(Html.fromHtml("<font color=\"#ffff00\">INFO</font>"), new MyDialogSignature());

                    snackbar.show();
                }
            }
        });
    }

    /**
     * Shows the how-to content from the dialog_info layout; it has no buttons wired here and
     * closes by cancel.
     */
    private void openInfoDialog() {
        this.infoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_info, null, false);
        this.dialogInfo.setContentView(this.infoBinding.getRoot());
        this.dialogInfo.setCancelable(true);
        this.dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialogInfo.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialogInfo.show();
    }

    /**
     * Quit finishes at once without saving. Draft closes this dialog and opens the title dialog,
     * whose OK inserts the letter as a new draft.
     */
    private void openQuitDialog() {
        this.quitBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_quit_draft, null, false);
        this.quitDialog.setContentView(this.quitBinding.getRoot());
        this.quitDialog.setCancelable(true);
        this.quitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.quitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.quitDialog.show();
        this.quitBinding.txtQuit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditorActivity.this.quitDialog.dismiss();
                EditorActivity.this.finish();
            }
        });
        this.quitBinding.txtDarft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditorActivity.this.quitDialog.dismiss();
                if (!EditorActivity.this.dialogDraft.isShowing()) {
                    EditorActivity.this.openDraftDialog();
                }
            }
        });
    }

    /**
     * Shown instead of the quit dialog when an existing draft is being edited. Cancel finishes
     * without saving the changes.
     */
    private void openUpdateDialog() {
        this.updateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_update, null, false);
        this.updateDialog.setContentView(this.updateBinding.getRoot());
        this.updateDialog.setCancelable(true);
        this.updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.updateDialog.show();
        this.updateBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditorActivity.this.updateDialog.dismiss();
                EditorActivity.this.finish();
            }
        });
        this.updateBinding.txtSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Writes the current signature name and HTML into the loaded draft and updates it,
                // then returns it with "boolean" set to true so the caller can tell an update from
                // an insert.
                EditorActivity.this.draftModel.setSignatureName(EditorActivity.this.signatureImage);
                EditorActivity.this.draftModel.setContent(EditorActivity.this.binding.editor.getHtml());
                EditorActivity.this.db.draftDao().updateDrafty(EditorActivity.this.draftModel);
                Intent in = EditorActivity.this.getIntent();
                in.putExtra("boolean", true);
                in.putExtra("model", EditorActivity.this.draftModel);
                EditorActivity.this.setResult(RESULT_OK, in);
                EditorActivity.this.finish();
            }
        });
    }

    /**
     * Three modes, chosen in this order. A blank letter starts empty and its button makes a PDF.
     * When not opened from the template list, the letter starts from the stored current selection
     * and its button hands the HTML back. The template mode loads an asset, an intent string or a
     * draft, and its button makes a PDF.
     */
    private void createPdf() {
        if (this.isBlank) {
            this.binding.btnGenerate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isPdf = true;
                    // The blank mode guards with TextUtils.isEmpty, which treats null and empty
                    // HTML alike before the permission step.
                    if (!TextUtils.isEmpty(binding.editor.getHtml())) {
                        requestPermission();

                    } else {
                        Toast.makeText(EditorActivity.this, "not saved empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (!this.isFromTempList) {
            // When no current selection is stored, the editor stays empty and the generate button
            // gets no listener in this mode.
            if (AppPref.getCurrentSelected(this) != null) {
                this.binding.editor.setHtml(AppPref.getCurrentSelected(this));
                this.binding.btnGenerate.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The edited HTML goes back under "Body" and is also stored as the new
                        // current selection, so reopening the editor in this mode shows the edited
                        // text.
                        intent.putExtra("Body", EditorActivity.this.binding.editor.getHtml());
                        AppPref.setCurrentSelected(EditorActivity.this, EditorActivity.this.binding.editor.getHtml());
                        EditorActivity.this.setResult(RESULT_OK, intent);
                        EditorActivity.this.finish();
                    }
                });
            }
        } else {
            this.binding.btnGenerate.setText(R.string.savepdf);
            this.htmplPath = getIntent().getStringExtra("HTMLPATH");
            this.isFromFragment = getIntent().getBooleanExtra("isFromFragment", false);
            if (this.isFromFragment) {
                // Editing restores the draft's signature name with its content; a new letter from
                // the fragment takes its HTML from the "data" string extra instead.
                if (this.isEdit) {
                    this.draftModel = getIntent().getParcelableExtra("data");
                    this.signatureImage = this.draftModel.getSignatureName();
                    this.binding.editor.setHtml(this.draftModel.getContent());
                } else {
                    String content = getIntent().getStringExtra("data");
                    this.binding.editor.setHtml(content);
                }
            } else {
                this.binding.editor.setHtml(AppConstant.readFileFromAssest(getApplicationContext(), "custom/" + this.htmplPath));
            }
            this.binding.btnGenerate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isPdf = true;
                    if (!binding.editor.getHtml().isEmpty()) {
                        requestPermission();

                    } else {
                        Toast.makeText(EditorActivity.this, "not saved empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Sends the editor's own print adapter to the system print dialog with A4 paper preselected,
     * under a job name of "LetterSample_" plus the formatted current date.
     */
    public void createWebPagePrint() {
        // The marker is removed first so it never appears in the printout. A blank letter that
        // has not been typed in has no html yet.
        if (this.binding.editor.getHtml() != null) this.binding.editor.setHtml(this.binding.editor.getHtml().replace("#bodycontent", ""));
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        String jobName = "LetterSample_" + AppConstant.formattedDate(System.currentTimeMillis(), AppConstant.dateFormat);
        PrintDocumentAdapter printDocumentAdapter = this.binding.editor.createPrintDocumentAdapter(jobName);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        printManager.print(jobName, printDocumentAdapter, builder.build());
    }

    /**
     * Measure specs of size 0 with mode UNSPECIFIED make the WebView report its
     * full content size, so the bitmap covers the whole letter and not just the visible area.
     */
    public void loadBitmapFromView(WebView v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        saveImage(b);
    }


    /**
     * Height is the content height times the zoom scale, rounded; for example 1000 × 2.5 + 0.5 =
     * 2500.5 becomes 2500 pixels. Any exception is printed and null is returned.
     */
    public static Bitmap screenshot(WebView v) {
        try {
            float scale = v.getScale();
            int height = (int) (v.getContentHeight() * scale + 0.5);

            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The capture runs 200 ms after this call, on the thread that made the Handler, which here is
     * the UI thread after requestPermission has just replaced the HTML.
     */
    private void saevImages() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // UNSPECIFIED specs with size 0 let the web view report its full content size, and
                // enableSlowWholeDocumentDraw in setBinding lets draw render that whole document
                // rather than only the visible part.
                binding.editor.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // The layout starts at (10, 10) but ends at the measured size, so for a measured
                // 1080 × 3000 view the bounds become 1070 × 2990 while the bitmap is 1080 × 3000.
                binding.editor.layout(10, 10, binding.editor.getMeasuredWidth(),
                        binding.editor.getMeasuredHeight());


                Bitmap bitmap = Bitmap.createBitmap(binding.editor.getMeasuredWidth(),
                        binding.editor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.editor.draw(canvas);

                saveImage(bitmap);


            }
        }, 200);
    }

    /**
     * Writes the bitmap as JPEG at quality 85 under a timestamp ".jpg" name into the DCIM folder
     * named by Constants.DB_NAME. API 29 and above goes through a MediaStore insert; older
     * versions write the file directly.
     */
    private void saveImage(Bitmap bitmapView) {
        String filename = System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + Constants.DB_NAME + "/");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                contentValues.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "/" + Constants.DB_NAME);
                // Any exception in this block, from the insert or from opening and writing the
                // stream, ends in the "Image not saved" snackbar and an early return, so isRate
                // stays unset.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
                Log.i("saveImageAndGetURI", "saveImageAndGetURI: " + imageUri);
                OutputStream outputStream = resolver.openOutputStream(imageUri);
                bitmapView.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar.make(binding.linMain, "Image not saved", Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            // mkdirs creates any missing parent folders; its result is not checked, and a write
            // failure then shows up as an IOException below.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), Constants.DB_NAME);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, filename);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmapView.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(binding.linMain, "Image not saved", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
        // Once the image is written, arms the one-time rating prompt that onBackPressedActivity
        // shows on the next back press.
        SplashActivity.isRate = true;
        Snackbar.make(binding.linMain, "Image Saved at DCIM/Letter Template", Snackbar.LENGTH_LONG).show();
    }

    /**
     * In template mode a non-empty letter changed by the user gets the update dialog when editing
     * a draft and the quit dialog otherwise. Every other case shows the rating prompt once, if an
     * export has armed isRate and the user has not rated yet, and finishes only when the prompt is
     * not shown.
     */
    public void onBackPressedActivity() {

        if (isFromTempList) {

            if (!this.binding.editor.getHtml().isEmpty() && isChange) {
                if (isEdit) {
                    if (!this.updateDialog.isShowing()) {
                        openUpdateDialog();
                    }
                } else if (!this.quitDialog.isShowing()) {
                    openQuitDialog();
                }
            } else {

                // isRate is cleared before the prompt so it appears at most once per arming, and
                // isRateFlag records that it was shown.
                if (!AppPref.IsRateUsAction(this) && SplashActivity.isRate) {
                    SplashActivity.isRate = false;
                    AppConstant.showRatingDialogAction(EditorActivity.this);
                    SplashActivity.isRateFlag = true;
                } else {
                    finish();
                }

            }
        } else {
            if (!AppPref.IsRateUsAction(this) && SplashActivity.isRate) {
                SplashActivity.isRate = false;
                AppConstant.showRatingDialogAction(EditorActivity.this);
                SplashActivity.isRateFlag = true;
            } else {
                finish();
            }
        }
    }

    /**
     * Any touch, key or trackball event marks the session as user-driven, which lets later text
     * changes set isChange.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        this.userInter = true;
    }

    /**
     * The pdf item is hidden, so PDFs come only from the generate button; the image and print
     * items receive their icons here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        menu.findItem(R.id.image).setIcon(R.drawable.ic_photo);
        menu.findItem(R.id.print).setIcon(R.drawable.ic_printing);
        menu.findItem(R.id.pdf).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Image export clears isPdf before the shared permission path, so the same flow ends in
     * saevImages rather than a PDF.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.info) {
            if (!this.dialogInfo.isShowing()) {
                openInfoDialog();
            }
        } else if (itemId == R.id.print) {
            createWebPagePrint();
        } else if (itemId == R.id.image) {
            isPdf = false;
            requestPermission();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * Strips the "#bodycontent" marker before any export so it never reaches the image or PDF. On
     * API 28 and lower storage permissions must be granted first; otherwise the export starts
     * right away.
     */
    public void requestPermission() {
        if (this.binding.editor.getHtml() != null) this.binding.editor.setHtml(this.binding.editor.getHtml().replace("#bodycontent", ""));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
                requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                if (isPdf) {
                    createWebPrintJob(binding.editor);

                } else {
                    saevImages();
                }
            }
        } else {
            if (isPdf) {

                createWebPrintJob(binding.editor);
            } else {

                saevImages();
            }

        }
    }

    /**
     * Walks the results in order. A denial whose rationale can still be shown sets deny, and the
     * request is repeated after the loop. A denial without rationale sets never, shows the
     * settings alert and stops the loop. Only when neither flag is set does the export run; for
     * example read granted and write denied with rationale asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                boolean deny = false;
                boolean never = false;

                int i = 0;
                for (String perm : permissions) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (shouldShowRequestPermissionRationale(perm)) {
                            deny = true;
                        } else {
                            never = true;

                            showAlert(PERMISSION_REQUEST_CODE);
                            break;
                        }
                    }
                    i++;

                }

                if (deny && !never) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
                } else if (!never) {

                    if (isPdf) {
                        createWebPrintJob(binding.editor);
                    } else {
                        saevImages();
                    }

                }


                break;

        }
    }


    /**
     * Creates a MediaStore Files record with the PDF name, MIME type and relative folder, then
     * opens and closes a stream only to check that it is writable. On failure the new record is
     * deleted and the IOException is rethrown; the returned URI is where the PDF is written later.
     */
    private Uri savePDF28Above(Context context, String displayName, String relativePath) throws IOException {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

        Uri imageUri = null;
        ContentResolver resolver = context.getContentResolver();
        OutputStream fos = null;
        try { // This is the table we will be inserting into.
            Uri tableUri = MediaStore.Files.getContentUri("external");
            imageUri = resolver.insert(tableUri, contentValues);
            Log.e("Custom11", "" + imageUri);
            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            fos = resolver.openOutputStream(imageUri);
            if (fos == null) {
                throw new IOException("Failed to get output stream.");
            }
        } catch (IOException e) {
            if (imageUri != null) { // Couldn't create a file, delete the entry
                resolver.delete(imageUri, null, null);
            }
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }


        return imageUri;


    }

    /**
     * Shows a progress dialog, builds an A4 job at 600 × 600 dpi with no margins, and hands the
     * web view's print adapter to PdfPrint together with the folder path or URI string and the
     * file name.
     */
    public void createWebPrintJob(WebView webView) {
        showProgressDialog();
        fileName = repoTitle + "_" + AppConstant.getFileNameCurrentDateTime() + ".pdf";
        try {

            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(this, attributes);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // On API 28 and lower the PDF goes to the public Documents folder named by
                // Constants.DB_NAME, created here when missing.
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + Constants.DB_NAME);

                if (!dir.exists()) {
                    dir.mkdirs();
                }
                path = dir.getAbsolutePath();
            } else {
                // May throw IOException. That is caught below, so no file is written and the
                // progress dialog is closed.
                uri = savePDF28Above(this, fileName, Environment.DIRECTORY_DOCUMENTS + "/" + Constants.DB_NAME);
                path = uri.toString();
            }
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), path, fileName);
            // One second later the progress dialog closes and the back-screen ad flow runs; the
            // success snackbar and the rating arm happen only inside its BackScreen callback.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dismissProgressDialog();
                    StartActivity.BackPressedAd(EditorActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            SplashActivity.isRate = true;
                            Snackbar.make(binding.rels, "PDF Saved at Documents/Letter Template", Snackbar.LENGTH_LONG).show();
                        }
                    });


                }
            }, 1000);
        } catch (Exception exception) {
            exception.printStackTrace();
            dismissProgressDialog();
            Snackbar.make(binding.rels, "PDF not saved", Snackbar.LENGTH_LONG).show();
        }

    }

    ProgressDialogBox dialog;
    String defaultDialogMessage = "Please wait ...";
    File dir;

    /**
     * A new ProgressDialogBox is created on each call and replaces the field; exceptions while
     * showing it are dropped silently.
     */
    private void showProgressDialog() {
        this.dialog = new ProgressDialogBox(this);
        try {
            this.dialog.setMessage(this.defaultDialogMessage);
            this.dialog.setCancelable(false);
            this.dialog.showDialog();
        } catch (Exception e) {
        }
    }

    /**
     * The null and isShowing checks let this run safely from both the success and failure paths of
     * createWebPrintJob.
     */
    private void dismissProgressDialog() {
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The alert cannot be cancelled and only closes through OK; it tells the user to enable the
     * permission in settings and does not open them.
     */
    private void showAlert(final int request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue");

        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
        mDialog = builder.show();
    }

    @Override
    public void setBinding() {
        // WebView.enableSlowWholeDocumentDraw must be called before any WebView is created, which
        // is why it comes before setContentView inflates the editor.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // The pro label is hidden for users with the ad-free flag and shown for everyone else.
        if (AppPref.getIsAdfree()) {
            binding.proText.setVisibility(View.GONE);
        } else {
            binding.proText.setVisibility(View.VISIBLE);
        }


        // Routes the system back gesture through onBackPressedActivity, so back can open the quit,
        // update or rating dialogs before the activity finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedActivity();
            }
        });
    }

    @Override
    public void setToolBar() {
        // The title is cleared and the save card hidden; the toolbar back icon takes the same path
        // as the system back press.
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText("");
        binding.tools.cardSave.setVisibility(View.GONE);
        binding.tools.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedActivity();
            }
        });
    }
}
