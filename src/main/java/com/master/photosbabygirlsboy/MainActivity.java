/*
 * Runs the start screen: it asks the consent service for updated consent information, loads a
 * banner and a shared interstitial ad, and routes its buttons to sharing the store link, opening
 * store pages and opening the baby, girl and boy photo screens. Each photo button shows the
 * interstitial first when one is held, opens its screen from the ad's dismiss or failed-show
 * callback, and then requests a new ad through loadInterstitialAd. The options menu opens web
 * pages or resets consent and asks again. gatherConsent builds and loads the consent form on the
 * main thread, and back opens an exit confirmation dialog.
 */
package com.master.photosbabygirlsboy;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.ui.BinderHelper;
import app.ui.ConsentFormLoader;
import app.ui.ErrorLoggingCallback;
import app.ui.InterpolationTypeHelper;
import app.ui.MainActivityAdCallback;
import app.ui.NoOpSuccessCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ump.ConsentComponent;
import ump.ConsentError;
import ump.ConsentFormData;
import ump.ConsentFormFactory;
import ump.ConsentFormHolder;
import ump.ConsentFormProvider;
import ump.ConsentInformation;
import ump.ConsentLoader;
import ump.ConsentManager;
import ump.ConsentRequestHelper;
import ump.ConsentRequestParameters;
import ump.ConsentRequestTask;
import ump.DelegatingProvider;
import ump.DependencyProvider;
import ump.FormBuilder;
import ump.FormLoader;
import ump.FormViewProvider;
import ump.HandlerHolder;
import ump.ProviderCache;
import ump.ValueFactory;

public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public Button google_btn, newMarketButton;

    /**
     * Banner taken from the layout and loaded once in onCreate.
     */
    public com.google.android.gms.ads.AdView AdView;

    /**
     * Single interstitial shared by all three photo buttons; null means none is ready, and a tap
     * then opens its screen at once.
     */
    public InterstitialAd interstitialAd;

    /**
     * Kept, with ConsentRequestParams, so the options menu can reset consent and repeat the
     * request with the same parameters.
     */
    public ConsentInformation consentInformation;
    public ConsentRequestParameters ConsentRequestParams;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Any exception while starting the consent requests is printed, and onCreate carries on to
        // the ads and buttons.
        try {

            // Users are not tagged as under the age of consent in the parameters built here.
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            builder.tagForUnderAgeOfConsent = false;
            ConsentRequestParams = new ConsentRequestParameters(builder);

            ConsentInformation consentInformation = ConsentManager.getInstance(this).getConsentInformation();
            this.consentInformation = consentInformation;

            NoOpSuccessCallback listener = new NoOpSuccessCallback();
            ErrorLoggingCallback callback = new ErrorLoggingCallback();

            // Request a consent info update on the consent executor.
            synchronized (consentInformation.lock) {
                // The flag is set under the lock before the task is queued, so it is already true
                // when the task runs.
                consentInformation.updateRequested = true;
            }
            ConsentRequestHelper requestHelper = consentInformation.requestHelper;
            // This first request uses a callback that does nothing on success and one that logs
            // errors.
            requestHelper.executor.execute(new ConsentRequestTask(requestHelper, this, ConsentRequestParams, listener, callback));

            ConsentInformation consentInformation1 = this.consentInformation;
            MainActivityAdCallback adCallback = new MainActivityAdCallback(this);
            InterpolationTypeHelper helper = new InterpolationTypeHelper();

            synchronized (consentInformation1.lock) {
                consentInformation1.updateRequested = true;
            }
            ConsentRequestHelper requestHelper1 = consentInformation1.requestHelper;
            // The second request repeats the same update, with MainActivityAdCallback, given this
            // activity, and InterpolationTypeHelper in the two callback slots.
            requestHelper1.executor.execute(new ConsentRequestTask(requestHelper1, this, ConsentRequestParams, adCallback, helper));

        } catch (Exception e) {
            e.printStackTrace();
        }

        AdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdView.loadAd(adRequest);

        // Starts loading the interstitial so one may be ready by the first photo button tap.
        loadInterstitialAd();

        Button share = findViewById(R.id.share_whatts_link);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a text share with the app title and its store link, each followed by
                // blank lines; any exception is caught and ignored, so a failure shows nothing.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\n" + "صور أطفال بنات وأولاد" +"\n\n";

                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.master.photosbabygirlsboy" +"\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);

                    startActivity(Intent.createChooser(sendIntent, MainActivity.this.getString(R.string.btn4)));
                } catch (Exception e) {
                }
            }
        });


        google_btn = findViewById(R.id.btn_google_play);
        newMarketButton=findViewById(R.id.btn_market);


        google_btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String appPackageName = getPackageName();
                try {
                    // The store link is built from the running package name, so it points at
                    // whatever package this build uses.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    // With no app for the link, the system chooser lets the user know.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)), null));
                }
            }
        });

        newMarketButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                try {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/collection")));

                } catch (android.content.ActivityNotFoundException anfe) {

                    // Same fallback, through the system chooser.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/collection")), null));

                }
            }
        });


        Button baby_btn = findViewById(R.id.btn_baby);
        baby_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an ad loaded, the photo screen opens from the dismiss or failed-show
                // callback; without one it opens at once.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    // This callback decides when Baby_Photo opens: dismissal and failed show both
                    // open it, clear the field and load the next ad, while click, impression and
                    // shown only log.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("TAG", "Ad dismissed fullscreen content.");
                            Intent intent = new Intent(MainActivity.this,Baby_Photo.class);
                            startActivity(intent);
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent() {
                            // Called when ad fails to show.
                            Log.e("TAG", "Ad failed to show fullscreen content.");
                            // A failed show opens the photo screen as a dismiss does, and a new ad
                            // is requested.
                            startActivity(new Intent(MainActivity.this, Baby_Photo.class));
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TAG", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("TAG", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    // With no ad held the screen opens at once and a new load starts, so a later
                    // tap may show one.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent intent = new Intent(MainActivity.this, Baby_Photo.class);
                    startActivity(intent);
                    loadInterstitialAd();
                }
            }

        });

        Button girl_btn = findViewById(R.id.btn_girl);
        girl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the baby button, with Girl_Photo as the screen opened around the
                // ad.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("TAG", "Ad dismissed fullscreen content.");
                            Intent intent = new Intent(MainActivity.this,Girl_Photo.class);
                            startActivity(intent);
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent() {
                            // Called when ad fails to show.
                            Log.e("TAG", "Ad failed to show fullscreen content.");
                            startActivity(new Intent(MainActivity.this, Girl_Photo.class));
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TAG", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("TAG", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent intent = new Intent(MainActivity.this, Girl_Photo.class);
                    startActivity(intent);
                    loadInterstitialAd();
                }
            }

        });

        Button boy_btn = findViewById(R.id.btn_boy);
        boy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow again, opening Boy_Photo.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("TAG", "Ad dismissed fullscreen content.");
                            Intent intent = new Intent(MainActivity.this,Boy_Photo.class);
                            startActivity(intent);
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent() {
                            // Called when ad fails to show.
                            Log.e("TAG", "Ad failed to show fullscreen content.");
                            startActivity(new Intent(MainActivity.this, Boy_Photo.class));
                            interstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TAG", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("TAG", "Ad showed fullscreen content.");
                        }
                    });
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent intent = new Intent(MainActivity.this, Boy_Photo.class);
                    startActivity(intent);
                    loadInterstitialAd();
                }
            }

        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates main_menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // Each branch starts an activity or redoes consent, and every path still returns the
        // superclass result.
        int id = item.getItemId();

        try {
            // The privacy item opens a fixed policy page in a viewer app.
            if (id == R.id.privacy){

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/policy"));
                startActivity(intent);

            }else if (id == R.id.find_update){

                // Opens this app's store page, built from the running package name.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
                startActivity(intent);

            }else if (id == R.id.ump_user){
                // Reset clears the stored consent state before a new update is requested with the
                // saved parameters and the same callbacks as onCreate's second request.
                consentInformation.reset();

                ConsentInformation consentInformation1 = this.consentInformation;
                ConsentRequestParameters ConsentRequestParams = this.ConsentRequestParams;
                MainActivityAdCallback adCallback = new MainActivityAdCallback(this);
                InterpolationTypeHelper helper = new InterpolationTypeHelper();

                synchronized (consentInformation1.lock) {
                    consentInformation1.updateRequested = true;
                }
                ConsentRequestHelper requestHelper = consentInformation1.requestHelper;
                requestHelper.executor.execute(new ConsentRequestTask(requestHelper, this, ConsentRequestParams, adCallback, helper));
            }
        } catch (Exception e) {
            // A failure, such as no app able to open a link, is printed rather than shown to the
            // user.
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the consent form from the holder's cached form data; ConsentFormLoader, given this
     * activity, and BinderHelper are passed to the loader as its two listeners.
     */
    public final void gatherConsent() {
        ConsentFormLoader listener = new ConsentFormLoader(MainActivity.this);
        BinderHelper helper = new BinderHelper();

        ConsentFormHolder holder = ConsentManager.getInstance(MainActivity.this).getFormHolder();
        Handler mainHandler = HandlerHolder.mainHandler;
        // Only the main thread may call this; any other thread gets IllegalStateException before
        // the form data is read.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // The cached form data may be absent, which is the case the next branch handles.
        ConsentFormData formData = (ConsentFormData) holder.formReference.get();
        // With no cached form data nothing is loaded and the failure listener is told.
        if (formData == null) {
            helper.onConsentFormLoadFailure(new ConsentError("No available form can be built.", 3).createFormError());
        } else {
            // Wire up the form dependencies, then load the form.
            FormBuilder formBuilder = (FormBuilder) holder.formBuilderProvider.get();
            // The builder receives the form data before its component's factories and sources are
            // read.
            formBuilder.formData = formData;
            ConsentComponent component = (ConsentComponent) formBuilder.component;
            ValueFactory baseFactory = component.baseFactory;
            // The same wrapped form view provider feeds the form factory, the form provider and
            // the loader, so all three share it.
            DependencyProvider cachedProvider = ProviderCache.wrap(new FormViewProvider(5, baseFactory));
            ValueFactory formDataFactory = new ValueFactory(formData);
            // The delegating provider goes into the form factory before it has a delegate, which
            // lets the factory reach the loader that is built from it afterwards.
            DelegatingProvider delegatingProvider = new DelegatingProvider();
            ValueFactory sharedFactory = component.baseFactory;
            ConsentFormFactory formFactory = new ConsentFormFactory(sharedFactory, cachedProvider,
                    component.formSource, component.formDependency, delegatingProvider, component.sharedProvider);
            ConsentFormProvider formProvider = new ConsentFormProvider(cachedProvider, formFactory);
            DependencyProvider loaderProvider = ProviderCache.wrap(new ConsentLoader(sharedFactory,
                    component.loaderSource, cachedProvider, component.sharedProvider, formDataFactory, formProvider));
            // The delegate may be set only once; finding it already set throws
            // IllegalStateException.
            if (delegatingProvider.delegate != null) {
                throw new IllegalStateException();
            }
            // Once set, get yields the loader, and load is called on it with the two listeners.
            delegatingProvider.delegate = loaderProvider;
            ((FormLoader) delegatingProvider.get()).load(listener, helper);
        }
    }

    /**
     * Requests the interstitial; success stores it in interstitialAd, while failure logs the error
     * and clears the field so photo buttons open their screens at once.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.load(this,getString(R.string.interstitial_Full), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object inter) {
                interstitialAd = (InterstitialAd) inter;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.toString());
                interstitialAd = null;
            }
        });
    }

    /**
     * The superclass is not called, so back never closes the activity directly; it only opens the
     * exit dialog.
     */
    @Override
    public final void onBackPressed() {


        Dialog dialog = new Dialog(MainActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Not cancelable, so back and outside taps cannot dismiss the dialog; only its two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit);
        Button cancel = dialog.findViewById(R.id.exit);

        // This button only cancels the dialog and leaves the activity open.
        cancel.setOnClickListener(new CancelDialogListener(dialog));

        Button Exit = dialog.findViewById(R.id.back);
        Exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is cancelled before finish so it is not left attached to the closing
                // activity.
                dialog.cancel();
                finish();
            }
        });

        dialog.show();

    }

}
