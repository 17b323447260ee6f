package navigation;

import android.content.Context;
import android.content.Intent;

import com.valnotec.pdfviewer.viewer.ViewerActivity;

import model.Document;

/**
 * Opens a document in the viewer, which reads it from the pdf_uri and pdf_name extras.
 */
public final class ViewerLauncher {
    private ViewerLauncher() {
    }

    public static void startActivity(Context context, Document document) {
        Intent intent = new Intent(context, ViewerActivity.class);
        // toString on a null uri throws. A null name gives a null pdf_name extra.
        intent.putExtra("pdf_uri", document.uri.toString());
        intent.putExtra("pdf_name", document.name);
        // No new-task flag is added, so the context should be an activity.
        context.startActivity(intent);
    }
}
