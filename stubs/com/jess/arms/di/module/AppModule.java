// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the hook that lets a ConfigModule configure the app's Gson.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;

public class AppModule {
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
