package com.garmelio.learning;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static fonts, such as DEFAULT, with a font from the assets, so every
 * screen opened afterwards draws its text in it.
 */
public class FontLoader {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // A missing asset throws here, outside the try, so it is not caught.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            // An unknown field name only prints a stack trace and leaves every font unchanged.
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
