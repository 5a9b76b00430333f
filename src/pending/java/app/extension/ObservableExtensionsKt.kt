package app.extension

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.callback.Result
import app.geofence.AppError
import app.network.ResponseException
import com.google.gson.Gson
import app.rx.d
import j9.c_2
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import model.ErrorResponse
import sa.b_2
import sa.m_2
import ua.a_2

fun <T> m_2<T>.withWidgetState(field: ObservableField<ScreenState>): m_2<T> {
    return b {
        this
            .g { field.set(ScreenState.Loading()) }
            .h { field.set(ScreenState.Empty()) }
    }
}

fun <T> m_2<T>.withLoadingFlag(field: ObservableBoolean): m_2<T> {
    return b {
        this
            .g { field.set(true) }
            .e { field.set(false) }
    }
}

fun b_2.observeOnMainCompletable(): b_2 = n(a_2.a())

fun <T> m_2<T>.observeOnMainObservable(): m_2<T> = p(a_2.a())

fun <T> m_2<Result<T>>.subscribeWithCallbacks(
    onSuccess: (data: T) -> Unit,
    onAppError: (error: AppError) -> Unit = {},
    onError: (error: Throwable) -> Unit,
): va.b_2 {
    // Each Result variant goes to exactly one callback; onAppError defaults to a no-op, so an
    // AppError is dropped unless the caller passes a handler.
    return d(onSuccess = { result ->
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.ErrorResult -> onAppError(result.appError)
            is Result.OtherError -> onError(result.throwable)
        }
    })
}

fun <T> m_2<T>.materializeResults(): m_2<Result<T>> {
    fun <T> toResult(throwable: Throwable): Result<T> {
        when (throwable) {
            is c_2 -> {
                // Only status 401 gets special handling; any other status falls through to
                // otherError below.
                when (throwable.a()) {
                    401 -> {
                        // The stored access token is cleared on every 401, before the error body
                        // is parsed.
                        UserPreference.c21AccessToken = null
                        val errorResponse: ErrorResponse =
                            Gson().fromJson(throwable.c().d()?.p(), ErrorResponse::class.java)
                        return Result.appError(AppError.Unauthorized(errorResponse))
                    }
                }
            }
            is ResponseException -> return Result.appError(AppError.ServerError(throwable.message))
        }
        // Anything not mapped above, including non-401 c_2 errors, becomes OtherError.
        return Result.otherError(throwable)
    }

    // Values are wrapped as Success and throwables go through toResult.
    return b { it.o { value -> Result.success(value) }.q { toResult(it) } }
}
