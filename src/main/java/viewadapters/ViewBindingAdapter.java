/*
 * Static binding adapters for plain views. Every adapter that takes an Integer resource id skips a
 * null and leaves the view as it was; setTextStyleRes is the one exception, and clears the text.
 * Several methods exist only as aliases that forward to another, so that different binding names
 * reach the same code. A change to a base method therefore reaches all of its aliases.
 */
package viewadapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

/**
 * The binding adapters that the generated bindings call on plain views: visibility, texts, text
 * colours and styles, backgrounds. A null resource id leaves the view as it is.
 */
public class ViewBindingAdapter {

    /**
     * Public so that VisibilityAdapters and ViewAdapters can extend the class; every member is
     * static.
     */
    public ViewBindingAdapter() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        // GONE frees the view's space in the layout, whereas INVISIBLE would keep it.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An alias of setVisible, under a second binding name.
     */
    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A flag that is not known yet (null) hides the view, as a generated binding's safeUnbox gives false. */
    public static void setVisible(View view, Boolean visible) {
        // Checking for null before unboxing avoids a NullPointerException, so null gives GONE.
        setVisible(view, visible != null && visible);
    }

    public static void setViewVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * bindText and setDropdownText behave exactly like setText.
     */
    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    public static void setDropdownText(TextView view, String text) {
        view.setText(text);
    }

    /** Sets the text and hides the view while there is none. */
    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        // An empty string hides the view just as null does: "" clears the text and sets GONE.
        setVisible(view, text != null && !text.isEmpty());
    }

    /** Sets text that carries HTML markup. */
    public static void setFormattedText(TextView view, String text) {
        // Legacy mode separates block elements with blank lines, and a null text clears the view
        // instead of being parsed.
        view.setText(text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setTextRes(TextView view, Integer textRes) {
        // Unlike setTextStyleRes, a null id keeps the current text.
        if (textRes != null) {
            // The Integer unboxes to the int overload, so the value is read as a string resource
            // id, not shown as a number.
            view.setText(textRes);
        }
    }

    public static void setTextResource(TextView view, Integer textRes) {
        setTextRes(view, textRes);
    }

    public static void setTextColor(TextView view, Integer colorRes) {
        if (colorRes != null) {
            // The id is resolved to a colour first, because setTextColor on its own would treat
            // the id as an ARGB value.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setTextColorRes(TextView view, Integer colorRes) {
        setTextColor(view, colorRes);
    }

    public static void setTextStyle(TextView view, Integer styleRes) {
        if (styleRes != null) {
            // TextViewCompat applies the style on older API levels too, and overwrites the text
            // attributes the style defines.
            TextViewCompat.setTextAppearance(view, styleRes);
        }
    }

    /**
     * A string resource as the view's text, none when null: the bill details' summary hands its status
     * text (paid, overdue) to its subtitle under this name.
     */
    public static void setTextStyleRes(TextView view, Integer textRes) {
        // This is the only resource adapter here that clears the view on null rather than leaving
        // it unchanged.
        if (textRes == null) view.setText(null);
        else view.setText(textRes);
    }

    /** Colour or drawable resource as the view's background. */
    public static void setBackgroundRes(View view, Integer backgroundRes) {
        if (backgroundRes != null) {
            // Accepts colour or drawable resource ids alike.
            view.setBackgroundResource(backgroundRes);
        }
    }

    public static void setBackgroundResource(View view, Integer backgroundRes) {
        setBackgroundRes(view, backgroundRes);
    }

    /**
     * Despite its name, this takes a resource id, not an ARGB colour, because it forwards to
     * setBackgroundRes.
     */
    public static void setBackgroundColor(View view, Integer backgroundRes) {
        setBackgroundRes(view, backgroundRes);
    }

    public static void setBackgroundTint(View view, Integer colorRes) {
        if (colorRes != null) {
            // getColorStateList accepts a plain colour or a selector resource.
            ColorStateList tint = ContextCompat.getColorStateList(view.getContext(), colorRes);
            // ViewCompat sets the tint on older API levels as well.
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }

    /**
     * Takes a primitive int, so there is no null case to skip here.
     */
    public static void setImageResource(ImageView view, int imageRes) {
        view.setImageResource(imageRes);
    }
}
