/*
 * Holds the chosen maqam name in the Application object, shared by all screens.
 */
package com.e.maqamat_map;

import android.app.Application;

public class GlobalClass extends Application {
    private String maqam = " ";

    public String getMaqam() {
        return maqam;
    }

    public void setMaqam(String s) {
        this.maqam = s;
    }
}
