// Stand-in for the image editor screen: save hands the edit back as done and closes.
package com.stark.imgedit;

import android.app.Activity;

public class ImgEditActivity extends Activity {
    public void save() {
        setResult(RESULT_OK);
        finish();
    }
}
