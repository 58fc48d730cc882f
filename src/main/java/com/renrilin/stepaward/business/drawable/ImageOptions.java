/*
 * Holds a set of image-loading settings built with Glide types such as DecodeFormat,
 * DownsampleStrategy and Key. An instance is made once through ImageOptionsBuilder and then only
 * read, since ImageOptions has getters but no setters. build() copies every builder field into a
 * new instance. The builder's only setter is setTimeoutMs, so every other value keeps its builder
 * default.
 */
package com.renrilin.stepaward.business.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageOptions {

    private int overrideWidth;
    private int errorId;
    private int placeholderId;
    private int timeoutMs;
    private int overrideHeight;
    private int fallbackId;
    private int sampleSize;
    private int priority;
    private Drawable placeholderDrawable;
    private Drawable errorDrawable;
    private boolean isCacheable;
    private boolean isTransformationRequired;
    private boolean isLocked;
    private boolean isOnlyRetrieveFromCache;
    private float sizeMultiplier;
    private float thumbnailMultiplier;
    private DownsampleStrategy downsampleStrategy;
    private DecodeFormat decodeFormat;
    private Resources.Theme theme;
    private Key key;
    private int retryCount;

    /**
     * Private, so instances come only from the builder. A new field needs both a builder field and
     * an assignment here, or it silently keeps Java's zero, false or null.
     */
    private ImageOptions(ImageOptionsBuilder builder) {
        this.overrideWidth = builder.overrideWidth;
        this.errorId = builder.errorId;
        this.placeholderId = builder.placeholderId;
        this.timeoutMs = builder.timeoutMs;
        this.overrideHeight = builder.overrideHeight;
        this.fallbackId = builder.fallbackId;
        this.sampleSize = builder.sampleSize;
        this.priority = builder.priority;
        this.placeholderDrawable = builder.placeholderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.isCacheable = builder.isCacheable;
        this.isTransformationRequired = builder.isTransformationRequired;
        this.isLocked = builder.isLocked;
        this.isOnlyRetrieveFromCache = builder.isOnlyRetrieveFromCache;
        this.sizeMultiplier = builder.sizeMultiplier;
        this.thumbnailMultiplier = builder.thumbnailMultiplier;
        this.downsampleStrategy = builder.downsampleStrategy;
        this.decodeFormat = builder.decodeFormat;
        this.theme = builder.theme;
        this.key = builder.key;
        this.retryCount = builder.retryCount;
    }

    public static final class ImageOptionsBuilder {
        private int placeholderId;
        private int overrideWidth;
        /**
         * Defaults to -1 while overrideWidth defaults to 0, so an untouched build reports width 0
         * and height -1.
         */
        private int overrideHeight = -1;
        private int errorId;
        private int timeoutMs;
        /**
         * Both multipliers start at -1, so their getters return -1.0 when unset rather than 0.0.
         */
        private float thumbnailMultiplier = -1.0F;
        private int fallbackId = -1;
        private int sampleSize;
        private int priority;
        /**
         * This is the only boolean that defaults to true; isLocked, isOnlyRetrieveFromCache and
         * isTransformationRequired start false.
         */
        private boolean isCacheable = true;
        private float sizeMultiplier = -1;
        private DownsampleStrategy downsampleStrategy;
        private DecodeFormat decodeFormat;
        private Drawable errorDrawable;
        private Drawable placeholderDrawable;
        private boolean isLocked;
        private boolean isOnlyRetrieveFromCache;
        private Resources.Theme theme;
        private boolean isTransformationRequired;
        private Key key;
        private int retryCount;

        /**
         * Stores the value with no range check, so 0 or a negative number reaches getTimeoutMs
         * unchanged. Returns this so calls can be chained before build().
         */
        public ImageOptionsBuilder setTimeoutMs(@NonNull int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        /**
         * Each call snapshots the builder's current values into a fresh instance. Calling
         * setTimeoutMs(500), build(), setTimeoutMs(900), build() gives two options reporting 500
         * and 900.
         */
        public ImageOptions build() {
            ImageOptions options = new ImageOptions(this);
            return options;
        }
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    /**
     * Returns -1 by default, unlike errorId and placeholderId, which return 0.
     */
    public int getFallbackId() {
        return fallbackId;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getPriority() {
        return priority;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        return downsampleStrategy;
    }

    public float getThumbnailMultiplier() {
        return thumbnailMultiplier;
    }

    public Resources.Theme getTheme() {
        return theme;
    }

    public Key getKey() {
        return key;
    }

    /**
     * Returns 0 by default.
     */
    public int getRetryCount() {
        return retryCount;
    }
}
