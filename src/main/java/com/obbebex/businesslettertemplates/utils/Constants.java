/*
 * Holds static values used across the app: store and policy link prefixes, storage disclosure
 * text, the asset URL prefix, the database name that AppConstant derives storage folders from,
 * request codes and two shared date formats.
 */
package com.obbebex.businesslettertemplates.utils;

import java.text.SimpleDateFormat;

public class Constants {
    /**
     * Callers append the package name to form the store page link.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String PRIVACY_POLICY_URL = "https://letterapp.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://letterapp.example/terms";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n To save Generated PDF file into local phone, allow access to Storage Permission." +
            "\n\nWe store your data on your device only, we don’t store them on our server.";
    public static String ASSEST_PATH = "file:///android_asset/";
    /**
     * Database file name; its parent folder is the base for the Signature and temp folders in
     * AppConstant.
     */
    public static String DB_NAME = "Letter Template";
    public static final int IMAGE_CODE = 101;
    public static final int REQUEST = 100;
    public static final int ADD_IMAGE = 1001;
    public static final int DELETE_UPDATE = 1002;
    public static final int WRITTEN_CODE = 1003;
    /**
     * Abbreviated month and year, used by PdfDirc.getDates.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM yyyy");
    /**
     * Day-month-year with 12-hour time and AM/PM marker, used by DraftModel.crateTime and
     * PdfDirc.fileCreationDate.
     */
    public static final SimpleDateFormat PDF_FORMAT =new SimpleDateFormat("dd-MM-yyyy hh:mm a");

}
