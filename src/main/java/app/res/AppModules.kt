/*
 * Sets up the Koin dependency graph: one module that tells the container how to build preferences,
 * repositories, trackers and view models when they are asked for. A single binding is built on its
 * first request and then shared, while a factory binding builds a new instance on every request,
 * so each screen gets its own view model. get() fills each constructor argument by looking up the
 * binding for the expected type at build time, so the order of declarations inside the block does
 * not matter. The Context comes from the one registered with androidContext when Koin is started.
 */
package app.res

import account.AccountRepository
import android.content.Context
import app.address.ui.AddressResources
import app.api.KeyValueStore
import app.auth.LoginViewModel
import app.bank.BankResources
import app.billing.BillingViewModel
import app.billing2.BillingMapper
import app.config.ConfigRepository
import app.config.SessionProvider
import app.contract.ContractCallback
import app.contract.ListViewModel
import app.core.ApiClientPrefs
import app.core.DevicePrefs
import app.customer.AccountDeactivationViewModel
import app.customer.CardViewModel
import app.customer.viewmodel.CustomerViewModel
import app.fragment.BookingOptionsViewModel
import app.security.LockControllerImpl
import app.security.LogoutService
import app.lockscreen.LockscreenViewModel
import app.lockscreen.NotificationSettingsViewModel
import app.orders.OrdersViewModel
import app.tracking.ConsentTrackerFactory
import app.tracking.Tracker
import app.tracking.TrackerImpl
import app.webpages.WebPagesViewModel
import app.widget.WidgetManager
import app.widget.WidgetManagerImpl
import de.elnonix.android.base.account.address.AddressViewModel
import de.elnonix.android.base.account.bank.SepaBankViewModel
import de.elnonix.android.base.contractextension.ContractExtensionViewModel
import de.elnonix.android.base.dashboard.CustomerVerificationViewModel
import de.elnonix.android.pushalot.PushalotRepository
import de.elnonix.consent.ConsentTracker
import login.ButtonViewModel
import login.SessionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Must be loaded by startKoin together with androidContext, because every get<Context>() and
 * androidContext() call here resolves against that registration.
 */
val appModule = module {

    // TrackerImpl and ConfigRepository both receive this one shared instance, so they read the
    // same preferences.
    single { DevicePrefs(get<Context>()) }
    single { BillingMapper() }
    single<Tracker> { TrackerImpl(devicePrefs = get()) }

    single<WidgetManager> { WidgetManagerImpl(context = get()) }

    single<KeyValueStore> { ApiClientPrefs(context = get()) }

    // Its three arguments are matched by type only when the repository is first requested, so a
    // missing binding shows up then and not at startup.
    single { AccountRepository(get(), get(), get()) }

    // Building this also builds the SessionProvider and Tracker singletons if they do not exist
    // yet.
    single<ConsentTracker> {
        ConsentTrackerFactory.create(
            context = get<Context>(),
            sessionProvider = get<SessionProvider>(),
            tracker = get<Tracker>()
        )
    }

    single<ActivityResultListener> { NoOpActivityCallback() }

    // Callers asking for LogoutService get the shared LockControllerImpl, because the binding is
    // registered under the interface type.
    single<LogoutService> {
        LockControllerImpl(get<Context>())
    }

    single<AddressResources> {
        AddressResources(
            context = get<Context>()
        )
    }
    single<BankResources> {
        BankResources(
            context = get<Context>()
        )
    }

    // androidContext() gives the same context that get<Context>() resolves elsewhere in this
    // module.
    single<PermissionManager> {
        PushChannelController(
            get<PushalotRepository>(),
            androidContext()
        )
    }

    //---- SessionProvider object
    single<SessionProvider>() {
        // ConfigRepository is registered here only under SessionProvider, so a request by its own
        // class finds no binding in this module.
        ConfigRepository(
            get<DevicePrefs>(),
            get<Context>()
        )
    }

    //---- ButtonViewModel object
    factory<ButtonViewModel> { ButtonViewModel(get(), get(), get(), get()) }

    //---- LoginFlowViewModel object (the registration help screen's SessionViewModel)
    factory<SessionViewModel> { SessionViewModel(get(), get()) }

    //---- CustomerViewModel object
    factory<customer.ui.CustomerViewModel> { customer.ui.CustomerViewModel(get(), get()) }

    // Each of the six arguments is matched by its parameter type, so parameters of the same type
    // receive the same binding.
    factory<CustomerVerificationViewModel> {
        CustomerVerificationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    //---- BillingViewModel object
    factory<BillingViewModel> { BillingViewModel(get()) }

    //---- WebPagesViewModel object
    factory<WebPagesViewModel> { WebPagesViewModel(get()) }

    //---- LoginViewModel object
    factory<LoginViewModel> { LoginViewModel(get(), get()) }

    //---- AddressViewModel object
    factory<AddressViewModel> { AddressViewModel(get(), get()) }

    //--- SepaBankViewModel object
    factory<SepaBankViewModel> { SepaBankViewModel(get(), get(), get()) }

    factory<ContractExtensionViewModel> {
        ContractExtensionViewModel(
            get(),
            get()
        )
    }

    // A new callback is built on each request, so no state is shared between the places that
    // inject it.
    factory<ContractCallback> { ContractCallback(get()) }
    // ---  NotificationSettingsViewModel object
    factory<NotificationSettingsViewModel> { NotificationSettingsViewModel(get(), get(), get()) }

    //---- ListViewModel object
    factory<ListViewModel> { ListViewModel(get()) }

    //---- ShopViewModel object
    factory<ShopViewModel> { ShopViewModel(get(), get()) }

    //----booking options view model
    factory<BookingOptionsViewModel> { BookingOptionsViewModel(get()) }

    //---- CardViewModel  object
    factory<CardViewModel> { CardViewModel(get(), get()) }

    //---- LockscreenViewModel  object
    factory<LockscreenViewModel> { LockscreenViewModel(get()) }

    //---- OrdersViewModel  object
    factory { OrdersViewModel(accountRepository = get()) }
    //---- PermissionHelper  object
    factory { PermissionHelperImpl() }
    // ---  Customer View Model
    factory { CustomerViewModel(get(), get()) }
    //---- AccountDeActivation  object
    factory<AccountDeactivationViewModel> {
        // The untyped factories above are bound to their concrete class, so the imported
        // CustomerViewModel and customer.ui.CustomerViewModel are separate types and their
        // bindings do not clash.
        AccountDeactivationViewModel(
            get()
        )
    }

    // --- DebugMenuViewModel
    factory { DebugMenuViewModel(get(), get(), get()) }

}
