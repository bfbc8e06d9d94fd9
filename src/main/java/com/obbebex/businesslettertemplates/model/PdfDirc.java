package com.obbebex.businesslettertemplates.model;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import com.obbebex.businesslettertemplates.utils.AppConstant;
import com.obbebex.businesslettertemplates.utils.Constants;
import com.obbebex.businesslettertemplates.utils.MyApp;

import java.io.IOException;
import java.util.Objects;

/**
 * One saved PDF: its name, size, creation time and path. Equality and hashing use the name only.
 */
public class PdfDirc {
    private String pdf_name,pdf_date,pdf_path,pdf_size;
    private long creadtedTime, pdf_sizeL;

    public PdfDirc() {
    }

    double bytes;

    /**
     * pdf_size is the size text. pdf_sizeL is the byte count that fileSize formats on Android 9
     * and below, and when the file can't be opened.
     */
    public PdfDirc(String pdf_name, long pdf_sizeL, long cratedTime, double bytes, String pdf_size,String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_sizeL = pdf_sizeL;
        this.creadtedTime = cratedTime;
        this.pdf_size = pdf_size;
        this.pdf_path=pdf_path;
        this.bytes=bytes;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    /**
     * Same full date-time pattern as drafts. getDates below keeps only the abbreviated month and
     * year.
     */
    public String fileCreationDate() {
        return AppConstant.formattedDate(creadtedTime, Constants.PDF_FORMAT);
    }

    public String getDates() {
        return AppConstant.formattedDate(creadtedTime, Constants.DATE_FORMAT);
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public String getPdf_size() {


        return pdf_size;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public void setPdf_date(String pdf_date) {
        this.pdf_date = pdf_date;
    }

    public long getCreadtedTime() {
        return creadtedTime;
    }

    public void setCreadtedTime(long creadtedTime) {
        this.creadtedTime = creadtedTime;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public long getPdf_sizeL() {
        return pdf_sizeL;
    }

    public void setPdf_sizeL(long pdf_sizeL) {
        this.pdf_sizeL = pdf_sizeL;
    }
    /**
     * Up to Android 9 (P), the stored byte count is formatted. On later versions, pdf_path is
     * parsed as a Uri and its length is read through the content resolver, so pdf_sizeL is only
     * used there when the file can't be opened.
     */
    public String fileSize(){
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.P){
            return AppConstant.getStringSizeLengthFile(pdf_sizeL);
        }else {
            // On newer versions the path is a content Uri, so the size comes from the resolver; a
            // file that can't be opened keeps the stored byte count.
            try (AssetFileDescriptor pfd = MyApp.getAppContext().getContentResolver().openAssetFileDescriptor(Uri.parse(pdf_path), "r")) {
                return AppConstant.getStringSizeLengthFile(pfd.getLength());
            } catch (IOException e) {
                e.printStackTrace();
                return AppConstant.getStringSizeLengthFile(pdf_sizeL);
            }
        }
    }
    public double getBytes() {
        return bytes;
    }

    public void setBytes(double bytes) {
        this.bytes = bytes;
    }
    /**
     * Matches hashCode by comparing pdf_name only, so entries with the same name at different
     * paths count as equal.
     */
    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PdfDirc pdfDirc = (PdfDirc) o;

        return pdf_name.equals(pdfDirc.pdf_name);
    }

    @Override
    public int hashCode () {
        return Objects.hash(pdf_name);
    }

}
