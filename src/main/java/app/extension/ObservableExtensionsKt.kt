/*
 * Wires RxJava 3 Singles and Completables to data-binding observables for loading UI, moves
 * delivery to the Android main thread, and turns failures into Result values. In a typical chain,
 * materializeResults converts a Single into Single<Result<T>>, mapping HTTP 401 and
 * ResponseException to AppError values and everything else to OtherError. subscribeWithCallbacks
 * then sends each Result variant to its own callback. The state binders only write their
 * observable from side-effect hooks.
 */
package app.extension

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.callback.Result
import app.geofence.AppError
import app.data.ResponseException
import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.HttpException
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import model.ErrorResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Writes the field only at subscribe (Loading) and on success (Empty).
 */
fun <T : Any> Single<T>.withWidgetState(field: ObservableField<ScreenState>): Single<T> {
    return compose<T> {
        it
            .doOnSubscribe { field.set(ScreenState.Loading()) }
            .doOnSuccess { field.set(ScreenState.Empty()) }
    }
}

/** Shows the hint with a progress while the Single runs, and clears it on success. */
fun <T : Any> Single<T>.bindSingleState(field: ObservableField<ScreenState>, @StringRes hintRes: Int): Single<T> =
    doOnSubscribe { field.set(ScreenState.LoadingText(hintRes)) }
        .doOnSuccess { field.set(ScreenState.Content()) }

/** Shows the hint with a progress while the Completable runs, and clears it on completion. */
fun Completable.bindCompletableState(field: ObservableField<ScreenState>, @StringRes hintRes: Int): Completable =
    doOnSubscribe { field.set(ScreenState.LoadingText(hintRes)) }
        .doOnComplete { field.set(ScreenState.Content()) }

/**
 * doFinally runs after success, error or disposal, so the flag is false once the Single stops
 * running.
 */
fun <T : Any> Single<T>.withLoadingFlag(field: ObservableBoolean): Single<T> {
    return compose<T> {
        it
            .doOnSubscribe { field.set(true) }
            .doFinally { field.set(false) }
    }
}

fun Completable.observeOnMainCompletable(): Completable = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.observeOnMainObservable(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Upstream errors and Result.OtherError both reach onError. Result.Error goes to onAppError, which
 * ignores it by default.
 */
fun <T : Any> Single<Result<T>>.subscribeWithCallbacks(
    onSuccess: (data: T) -> Unit,
    onAppError: (error: AppError) -> Unit = {},
    onError: (error: Throwable) -> Unit,
): Disposable {
    return subscribeBy(onError = onError, onSuccess = { result ->
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> onAppError(result.appError)
            is Result.OtherError -> onError(result.throwable)
        }
    })
}

fun <T : Any> Single<T>.materializeResults(): Single<Result<T>> {
    fun <T> toResult(throwable: Throwable): Result<T> {
        when (throwable) {
            is HttpException -> {
                // Only 401 is mapped; other status codes fall through to OtherError.
                when (throwable.code()) {
                    401 -> {
                        // The stored access token is cleared before Unauthorized reaches the
                        // caller.
                        UserPreference.c21AccessToken = null
                        // Gson returns null for null input, so a response without an error body
                        // yields a null ErrorResponse.
                        val errorResponse: ErrorResponse? =
                            Gson().fromJson(throwable.response()?.errorBody()?.string(), ErrorResponse::class.java)
                        return Result.error(AppError.Unauthorized(errorResponse))
                    }
                }
            }
            is ResponseException -> return Result.error(AppError.ServerError(throwable.message))
        }
        // Anything not mapped above, including non-401 HTTP errors, becomes OtherError.
        return Result.otherError(throwable)
    }

    // Mapped failures arrive through onSuccess as Result values, not through onError.
    return compose<Result<T>> { it.map { value -> Result.success(value) }.onErrorReturn { toResult(it) } }
}

/** Subscribes on the io scheduler and delivers on the main thread (RxJava 2 requests). */
fun <T> io.reactivex.Single<T>.applySchedulers(): io.reactivex.Single<T> =
    subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
