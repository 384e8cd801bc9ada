/*
 * Acts as both the consent-update listener and the reward listener for the activity. After a
 * consent update it goes straight to MenuRefreshCallback when ads can be requested. Otherwise it
 * builds and loads a consent form whose success and failure listeners both carry that callback. An
 * earned reward restores the activity's note allowance.
 */
package app.listeners;

import ads.RewardListener;

import callbacks.ConsentUpdateListener;

import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentState;
import consent.DelegateProvider;
import consent.DelegatingCallback;
import consent.FormComponentFactory;
import consent.FormController;
import consent.FormData;
import consent.FormLoaderFactory;
import consent.FormManager;
import consent.FormViewFactory;
import consent.MainThread;

import handlers.FormLoadedListener;

import inject.ValueProvider;

import net.oxdb.Note24x7.Act;

import providers.FormProvider;

public final class ConsentFlow implements ConsentUpdateListener, RewardListener {

    public final Act activity;

    public ConsentFlow(Act act) {
        activity = act;
    }

    @Override
    public void onConsentUpdated() {
        Act act = activity;
        act.getClass();
        MenuRefreshCallback menuRefreshCallback = new MenuRefreshCallback(act);
        // When ads may already be requested, no form is built and the menu refresh runs at once.
        if (((ConsentState) ConsentComponent.get(act).consentState.get()).canRequestAds()) {
            menuRefreshCallback.onFormDismissed();
            return;
        }
        FormManager formManager = (FormManager) ConsentComponent.get(act).formManager.get();
        MainThread.check();
        FormLoadedListener listener = new FormLoadedListener(9, act, menuRefreshCallback);
        DelegatingCallback failureCallback = new DelegatingCallback(menuRefreshCallback, 2);
        formManager.getClass();
        MainThread.check();
        FormData formData = (FormData) formManager.formSource.get();
        // Without form data there is nothing to build. Error code 3 goes to failureCallback, which
        // wraps menuRefreshCallback.
        if (formData == null) {
            failureCallback.onError(new ConsentError(3, "No available form can be built.").build());
            return;
        }
        FormComponentFactory factory = (FormComponentFactory) formManager.factoryProvider.get();
        factory.getClass();
        ConsentComponent component = factory.component;
        CachedProvider viewProvider = CachedProvider.of(new DelegateProvider(component.appFactory, 3));
        ValueProvider dataProvider = new ValueProvider(formData);
        // loaderProvider starts unbound and is passed into FormLoaderFactory before the form
        // provider exists. It is bound to that provider below, which closes the cycle between the
        // loader factory and the form provider it feeds.
        DelegateProvider loaderProvider = new DelegateProvider();
        CachedProvider formProvider = CachedProvider.of(new FormProvider(component.appFactory, component.handlerProvider, viewProvider, component.executorSource, dataProvider, new FormViewFactory(viewProvider, new FormLoaderFactory(component.appFactory, viewProvider, component.loaderProvider, component.formSettings, loaderProvider, component.executorSource))));
        // The delegate may only be bound once.
        if (loaderProvider.delegate != null) {
            throw new IllegalStateException();
        }
        loaderProvider.delegate = formProvider;
        // get() on the now-bound loaderProvider returns the form through the cached formProvider.
        FormController form = (FormController) loaderProvider.get();
        form.load(listener, failureCallback);
    }

    @Override
    public void onRewardEarned() {
        // The reward sets the allowance to the full notesPerReward rather than adding to what is
        // left.
        activity.notesAllowed = activity.notesPerReward;
    }

}
