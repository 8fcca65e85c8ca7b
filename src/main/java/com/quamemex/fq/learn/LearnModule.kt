/*
 * Tells Kodein how the learn screens get their dependencies: one ApiLearn built from the bound
 * Retrofit, and a VideoPageViewModel looked up anew on each request through topViewModel.
 */
package com.quamemex.fq.learn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quamemex.fq.learn.api.ApiLearn
import com.quamemex.fq.learn.ui.videopage.VideoPageViewModel
import com.welvoria.ll.git.core.actTry
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import retrofit2.Retrofit

/** A view model of the activity on top (kept for its life), else a plain one. */
internal inline fun <reified T : ViewModel> topViewModel(): T =
    (actTry() as? ViewModelStoreOwner)?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory())[T::class.java] }
        ?: T::class.java.getDeclaredConstructor().newInstance()

val learnModule = DI.Module("learn") {
    bind<ApiLearn>() with singleton { instance<Retrofit>().create(ApiLearn::class.java) }
    // This is a provider, so every lookup goes to the top activity's ViewModelStore; one activity
    // keeps one model, while a new activity gets its own.
    bind<VideoPageViewModel>() with provider { topViewModel<VideoPageViewModel>() }
}
