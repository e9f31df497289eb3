/*
 * Wires the app with Koin. remoteModule binds the API services under their interfaces, localModule
 * provides the user store, reposModule builds singleton repositories from those, and
 * viewModelModule builds the view models from the repositories. Resolution therefore runs from
 * screens down through repositories to services. Each get() is matched by its parameter's declared
 * type, so every such type needs a registered definition. getModules hands the module list to
 * whatever starts Koin.
 */
package com.prisanex.rainbow.di

import app.cache.store.userBox
import app.data.api.AddressService
import app.data.api.LoginService
import app.data.api.MerchantService
import app.data.api.OrderService
import app.data.api.PayService
import app.data.api.RiderService
import app.data.api.WechatUserApi
import app.address.api.AddressApi
import app.address.repository.AddressRepository
import app.login.api.LoginApi
import app.login.api.WeChatApi
import app.api.order.OrderAddressApi
import app.repository.user.CurrentUserRepository
import app.api.merchant.MerchantApi
import app.api.pay.PayApi
import app.repository.pay.PayRepository
import app.api.rider.RiderApi
import com.prisanex.rainbow.ui.address.repository.MerchantRepository
import com.prisanex.rainbow.ui.address.viewmodel.AddressViewModel
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.login.repository.LoginRepository
import com.prisanex.rainbow.ui.login.viewmodel.LoginViewModel
import com.prisanex.rainbow.ui.login.viewmodel.RegisterViewModel
import com.prisanex.rainbow.ui.main.repository.HomeRepository
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import com.prisanex.rainbow.ui.main.viewmodel.MainViewModel
import com.prisanex.rainbow.ui.main.viewmodel.OrderViewModel
import com.prisanex.rainbow.ui.main.viewmodel.SettingViewModel
import com.prisanex.rainbow.ui.merchant.viewmodel.ApplyMerchantViewModel
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import com.prisanex.rainbow.ui.pay.viewmodel.PayViewModel
import com.prisanex.rainbow.ui.rider.repository.RiderRepository
import com.prisanex.rainbow.ui.rider.viewmodel.RiderViewModel
import com.prisanex.rainbow.ui.splash.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry gives one instance per owning screen, kept across configuration changes.
 */
val viewModelModule = module {
    // Each single get() resolves whatever definition matches that view model's one constructor
    // parameter type; the line itself names no repository.
    viewModel { MainViewModel(get()) }
    // WelcomeViewModel takes no dependencies, so it resolves nothing from the other modules.
    viewModel { WelcomeViewModel() }
    viewModel { HomeViewModel(get()) }
    viewModel { OrderViewModel(get()) }
    viewModel { SettingViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { RegisterViewModel(get()) }
    viewModel { RiderViewModel(get()) }
    viewModel { MerchantViewModel(get()) }
    viewModel { PayViewModel(get()) }
    viewModel { ApplyMerchantViewModel(get()) }
    viewModel { AddressViewModel(get())}

}
/**
 * single keeps one instance per Koin context, so every view model asking for the same repository
 * type shares one object and any state it holds.
 */
val reposModule = module {

    single {
        HomeRepository(
            get()
        )
    }
    single {
        RiderRepository(
            get()
        )
    }
    single {

        // Each get() is resolved by its constructor parameter's type.
        LoginRepository(
            get(),
            get(),
            get()
        )
    }
    single {
        MerchantRepository(
            get(),
            get(),
            get()
        )
    }
    // These three take one dependency each, resolved by their parameter types from remoteModule or
    // localModule.
    single { CurrentUserRepository(get()) }
    single { AddressRepository(get()) }
    single { PayRepository(get()) }

}
val remoteModule = module {
    // Each service here is bound under its interface type, so constructors must ask for LoginApi,
    // PayApi and so on; asking for the concrete service type finds no definition.
    single<LoginApi> { LoginService }
    // Each right-hand side is an existing value referenced by name, not constructed here, and the
    // single records it under the interface type.
    single<OrderAddressApi> { OrderService }
    single<WeChatApi> { WechatUserApi }
    single<AddressApi> { AddressService }
    single<MerchantApi> { MerchantService }
    single<PayApi> { PayService }
    single<RiderApi> { RiderService }
}
val localModule = module {

    // The lambda runs only on the first request; later lookups reuse that same store.
    single { userBox }

}
/**
 * Every get() above is resolved from these four modules when the object is built, so a missing
 * binding fails only when that screen or repository is first created.
 */
val  modules = listOf(
    viewModelModule,
    localModule,
    reposModule,
    remoteModule
)

/**
 * A top-level val named modules already compiles to a JVM getModules() getter, so this function
 * needs another JVM name; Java callers use allModules().
 */
@JvmName("allModules")
fun getModules() = modules
