// Stand-in for the maker's intent helper (stark.common, not served).
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtil {

    /** Offers the image at path to other apps through an ACTION_SEND chooser. */
    public static void shareImage(Context context, String title, String path) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/*");
        send.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, title));
    }
}
