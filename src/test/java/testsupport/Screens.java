/*
 * Renders a view into a white ARGB bitmap and saves it as a PNG, with a text dump of its view
 * tree, under target/screenshots. Both files share the same base name. A view that has never been
 * laid out is first measured at screen width exactly and at most screen height, then laid out. The
 * Dialog overload lays its decor view out first and hands it to the View overload. The dump lists
 * each view's class, resource id, text, bounds and visibility, indented by depth.
 */
package testsupport;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes what a window shows as a PNG (native graphics) and its view tree as text, under target/screenshots.
 */
public final class Screens {
    private static final File OUT = new File("target/screenshots");

    private Screens() {}

    public static File snap(View root, String name) throws IOException {
        int w = root.getWidth(), h = root.getHeight();
        // Either dimension at zero means the view was never laid out, for instance when it is not
        // attached to a shown window.
        if (w == 0 || h == 0) {
            w = root.getResources().getDisplayMetrics().widthPixels;
            h = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, w, root.getMeasuredHeight());
            // createBitmap rejects a zero height, so an empty view still gives a one-pixel-tall
            // image; for example, a 1080x1920 screen with 600 px of content gives a 1080x600
            // bitmap.
            h = Math.max(1, root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Transparent areas come out white rather than clear in the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        OUT.mkdirs();
        File png = new File(OUT, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        Files.write(new File(OUT, name + ".txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        return png;
    }

    /** A dialog's window is laid out again at 90% of the screen's width and as tall as its content. */
    public static File snap(Dialog dialog, String name) throws IOException {
        View root = dialog.getWindow().getDecorView();
        // Integer arithmetic: a 1080 px wide screen gives 1080 * 9 / 10 = 972 px.
        int w = root.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, w, root.getMeasuredHeight());
        // Once laid out, the view has a nonzero width; only a measured height of 0 sends it back
        // through the full-screen-width layout in the other overload.
        return snap(root, name);
    }

    private static void dump(View v, String indent, StringBuilder out) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, throw NotFoundException, and
                // are then printed as hex.
                id = " id=" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = String.format(" id=0x%08x", v.getId());
            }
        }
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        // A line reads, for example, "  TextView id=title text="Hi" [0,48 1080x96]", with " (not
        // visible)" added for INVISIBLE or GONE views.
        out.append(indent).append(v.getClass().getSimpleName()).append(id).append(text)
                .append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']')
                .append(v.getVisibility() == View.VISIBLE ? "" : " (not visible)").append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level down adds two spaces of indent.
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
