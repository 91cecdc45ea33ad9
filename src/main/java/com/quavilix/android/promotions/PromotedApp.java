/*
 * Holds one promoted app as Gson deserializes it from the cross-promotion response, with
 * snake_case JSON keys mapped onto fields through SerializedName. The getters flatten the nested
 * description, Android-specific and button-colour objects, so callers read plain strings.
 */
package com.quavilix.android.promotions;

import com.google.gson.annotations.SerializedName;

/**
 * Cross promotion content.
 */
public class PromotedApp {
    private String id;
    private String name;
    private String download;
    private String icon;
    @SerializedName("background_color")
    private String backgroundColor;
    private DetailedDescription description;
    private PlatformSpecific android;
    @SerializedName("new_game_banner")
    private String newGameBanner;
    @SerializedName("button_colors")
    private ButtonColors buttonColors;
    @SerializedName("image_popup")
    private String imagePopup;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewGameBanner() {
        // Removes every occurrence of the literal, including its leading space, not only a
        // trailing one. A missing new_game_banner leaves the field null, and this then throws
        // NullPointerException.
        return newGameBanner.replace(" Acmeapps", "");
    }

    public String getDownload() {
        return download;
    }

    public String getIcon() {
        return icon;
    }

    public String getImagePopup() {
        return imagePopup;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        // Joins discover and content with a newline; for example, "Try it" and "A puzzle" give
        // "Try it\nA puzzle". A null description throws NullPointerException, and a null inner
        // string appears as "null".
        return description.discover + "\n" + description.content;
    }

    public String getContent() {
        return description.content;
    }

    public String getBundle() {
        return android.bundle;
    }

    public String getCapitalizedId() {
        // Uppercases only the first character, so "quavilix" becomes "Quavilix". An empty id throws
        // StringIndexOutOfBoundsException.
        return id.substring(0, 1).toUpperCase() + id.substring(1);
    }

    public String getStartColor() {
        return buttonColors.start;
    }

    public String getEndColor() {
        return buttonColors.end;
    }

    class DetailedDescription {
        private String discover;
        private String content;
    }

    class PlatformSpecific {
        private String bundle;
    }

    class ButtonColors {
        private String start;
        private String end;
    }
}
