// Stand-in for the framework's "more info" page.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
