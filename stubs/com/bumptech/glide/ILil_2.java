/*
 * Stand-in for Glide's front under the obfuscated name the app calls (the obfuscated build
 * can't be had here); hands every call on to the real Glide.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.LlLI1.iIu4e28LLL1;

public class ILil_2 {

    /** Requests tied to that context's lifecycle. */
    public static Requests I11li1(Context context) {
        return new Requests(Glide.with(context));
    }

    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** A load of that path or address. */
        public Request LlLI1(String model) {
            return new Request(manager.load(model));
        }
    }

    public static class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** With these options. */
        public Request IL1Iii(iIu4e28LLL1 options) {
            builder = builder.apply(options.getOptions());
            return this;
        }

        /** Into that view. */
        public void Liil1L1l(ImageView view) {
            builder.into(view);
        }
    }
}
