/*
 * Gates startup and navigation on a master record from the server. It fetches the record and
 * decides whether the installed build is below the minimum version and whether maintenance
 * applies. It then updates the stored maintenance flag and reports through EventBus posts, relay
 * emissions and caller callbacks. Results are cached for 60 seconds in companion state shared by
 * every entry point, so calls inside that window reuse the last record without a request. Each
 * public entry point checks the window, fetches, stores time and record, updates login state, then
 * notifies.
 */
package app.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.pm.PackageManager
import app.account.AccountRepository
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.geofence.AppError
import app.log.Logger
import app.main.DismissEvent
import app.main.TextHolder
import app.model.CommonMaster
import app.status.AppStatus
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity.BottomNavigationItem

class StartupGate {

    companion object {
        /**
         * userSubject fires when maintenance is first entered, loginSubject on every forced check
         * that finds maintenance, and logoutSubject when maintenance ends.
         */
        val userSubject = Relay<CommonMaster>()
        val loginSubject = Relay<CommonMaster>()
        val logoutSubject = Relay<Unit>()

        /**
         * Holds in-flight fetch subscriptions; each is removed again when its stream terminates.
         */
        private val disposables = CompositeDisposable()
        /**
         * Set only in success callbacks, so a failed fetch does not open the 60-second reuse
         * window. It is written together with cachedUser, so the cache holds a record whenever
         * this is set.
         */
        private var lastChecked: LocalDateTime? = null
        private var cachedUser: CommonMaster? = null

        /**
         * Returns the integer versionCode, or 0 when the package lookup fails.
         */
        fun getAppVersionCode(context: Context): Int {
            val appPackage = context.packageName
            return try {
                val info = context.packageManager.getPackageInfo(appPackage, PackageManager.GET_META_DATA)
                info.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0
            }

        }

        fun parseVersionCode(version: String?): Int {
            if (version.isNullOrEmpty()) return 0

            // Three dot-separated numbers are packed as major*1,000,000 + minor*1,000 + patch, so
            // "2.5.13" gives 2005013. Any other part count gives 0. A non-numeric part also leaves
            // code at 0, because the assignment only happens after every toInt succeeds.
            val split : List<String> = version.split(Regex("\\."))

            if (split.size != 3) {
                return 0
            }

            var code = 0

            try {
                code = split[0].toInt() * 1000 * 1000 + split[1].toInt() * 1000 + split[2].toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } finally {
                // Returning from finally makes the method yield code even after a
                // NumberFormatException.
                return code
            }
        }

        fun formatDateTimeNow(): String {
            // Minute-precision timestamp sent with each master fetch.
            val app_pal_format: DateTimeFormatter =
                DateTimeFormatter.ofPattern("yyyyMMddHHmm")
            val dt: LocalDateTime = LocalDateTime.now()
            val date_time = dt.format(app_pal_format)
            return date_time
        }

        /**
         * Only logs AppError.ServerError with a non-empty message; other errors are dropped.
         */
        private object ErrorLogger : (AppError) -> Unit {
            override fun invoke(error: AppError) {
                if (error is AppError.ServerError) {
                    if (error.message.isNotEmpty()) Logger.log(error.message)
                }
            }
        }

        private object ThrowableLogger : (Throwable) -> Unit {
            override fun invoke(throwable: Throwable) {
                Logger.logThrowable(throwable)
            }
        }

        private fun isRecentlyChecked(dateTime: LocalDateTime): Boolean {
            val last = lastChecked
            // True only after a recorded success less than 60 whole seconds ago: 59 seconds later
            // the cache is reused, while at 60 a new fetch runs.
            return last != null && ChronoUnit.SECONDS.between(last, dateTime) < 60
        }

        /**
         * A blank or malformed minimumVersion parses to 0, so no build is forced to update. A
         * minimum of "2.0.0" (2000000) against versionCode 1005000 requires an update. The
         * comparison relies on versionCode using the same packing.
         */
        private fun needsUpdate(master: CommonMaster, context: Context): Boolean {
            val minVersion = parseVersionCode(master.minimumVersion)
            val appVersion = getAppVersionCode(context)
            return appVersion < minVersion
        }

        /**
         * False when running and true when stopped. In maintenance it is true only for builds at
         * or below maintenanceMaximumVersion, so newer builds bypass it. An unknown status gives
         * null, which updateLoginState treats like false.
         */
        private fun maintenanceStatus(master: CommonMaster, context: Context): Boolean? {
            return when {
                master.status == AppStatus.RUNNING.value ->
                    false
                master.status == AppStatus.MAINTENANCE.value -> {
                    val maxVersion = parseVersionCode(master.maintenanceMaximumVersion)
                    val appVersion = getAppVersionCode(context)
                    appVersion <= maxVersion
                }
                master.status == AppStatus.STOPPED.value ->
                    true
                else ->
                    null
            }
        }

        /**
         * The persisted flag makes entry into maintenance emit only once per transition. A forced
         * call emits loginSubject each time and leaves the flag unchanged. Leaving maintenance
         * clears the flag before emitting logout.
         */
        private fun updateLoginState(maintenance: Boolean?, master: CommonMaster, force: Boolean) {
            if (maintenance == true) {
                if (force) {
                    loginSubject.accept(master)
                } else if (!UserPreference.isMaintenanceMode) {
                    UserPreference.isMaintenanceMode = true
                    userSubject.accept(master)
                }
            } else if (UserPreference.isMaintenanceMode) {
                UserPreference.isMaintenanceMode = false
                logoutSubject.call()
            }
        }

        /**
         * Posts the minimum-version message when an update is required, otherwise a dismiss event.
         */
        private fun publishResult(update: Boolean, master: CommonMaster) {
            if (update) {
                EventBus.getDefault().post(TextHolder(master.minimumVersionMessage))
            } else {
                EventBus.getDefault().post(DismissEvent())
            }
        }

        /**
         * A required update suppresses the caller's continuation and posts the update message
         * instead.
         */
        private fun handleCallback(update: Boolean, master: CommonMaster, func0: Function0<Unit>) {
            if (update) {
                EventBus.getDefault().post(TextHolder(master.minimumVersionMessage))
            } else {
                func0()
            }
        }

        private fun handleItemCallback(update: Boolean, master: CommonMaster, item: BottomNavigationItem, func2: Function2<BottomNavigationItem, Boolean, Unit>) {
            if (update) {
                EventBus.getDefault().post(TextHolder(master.minimumVersionMessage))
            } else {
                // The item is passed with true both here and on fetch failure.
                func2(item, true)
            }
        }

        private fun setCachedUser(user: CommonMaster) {
           cachedUser = user
        }

        private fun setLastChecked(now: LocalDateTime) {
            lastChecked = now
        }

        /**
         * Inside the reuse window, only the update check runs against the cached record;
         * maintenance state is not re-evaluated and no request is made. Outside it, fetch errors
         * are only logged and nothing is posted.
         */
        fun refreshSession(accountRepository: AccountRepository, context:Context, force:Boolean = false) {
            val now = LocalDateTime.now()
            val lastChecked_ = isRecentlyChecked(now)

            if (lastChecked_) {
                cachedUser?.let { user ->
                    val update = needsUpdate(user, context)
                    publishResult(update, user)
                }
            }
            else {
                val timestamp = formatDateTimeNow()
                // The Disposable is not known until subscribe returns, so doFinally may see null
                // when the stream ends synchronously. The also block then deletes the already
                // disposed subscription itself, so finished entries do not stay in disposables.
                var subscription: Disposable? = null
                accountRepository.fetchCouponInfo(timestamp)
                    .observeOnMainObservable()
                    .doFinally { subscription?.let { disposables.delete(it) } }
                    .subscribeWithCallbacks({ user ->
                        setLastChecked(now)
                        setCachedUser(user)

                        val maintenance = maintenanceStatus(user, context)
                        val update = needsUpdate(user, context)
                        // force is passed through only here; checkSession and handleItemClick fix
                        // it to false, logoutWithCallback to true.
                        updateLoginState(maintenance, user, force)
                        publishResult(update, user)

                    }, ErrorLogger, ThrowableLogger).addTo(disposables)
                    .also { subscription = it; if (it.isDisposed) disposables.delete(it) }
            }
        }

        /**
         * func0 runs when no update is required or when the fetch fails for any reason, so a
         * failed check never blocks the caller.
         */
        fun checkSession(accountRepository: AccountRepository, context:Context, func0:Function0<Unit>) {
            val now = LocalDateTime.now()
            val lastChecked_ = isRecentlyChecked(now)

            if (lastChecked_) {
                cachedUser?.let { user ->
                    val update = needsUpdate(user, context)
                    handleCallback(update, user, func0)
                }
            }
            else {
                val timestamp = formatDateTimeNow()
                var subscription: Disposable? = null
                accountRepository.fetchCouponInfo(timestamp)
                    .observeOnMainObservable()
                    .doFinally { subscription?.let { disposables.delete(it) } }
                    .subscribeWithCallbacks({ user ->
                        setLastChecked(now)
                        setCachedUser(user)

                        val maintenance = maintenanceStatus(user, context)
                        val update = needsUpdate(user, context)
                        updateLoginState( maintenance, user, false)
                        handleCallback(update, user, func0)

                    }, { error ->
                        error.let { theError ->
                            if (theError is AppError.ServerError) {
                                if (theError.message.isNotEmpty()) Logger.log(theError.message)
                            }
                        }
                        func0()
                    }, { throwable ->
                        throwable.let { theThrowable ->
                            Logger.logThrowable(theThrowable)
                        }
                        func0()
                    }).addTo(disposables)
                    .also { subscription = it; if (it.isDisposed) disposables.delete(it) }
            }
        }

        /**
         * Same flow as checkSession for a bottom-navigation tap, handing item and true to func2.
         */
        fun handleItemClick(accountRepository: AccountRepository, context:Context, item: BottomNavigationItem, func2:Function2<BottomNavigationItem, Boolean, Unit>) {
            val now = LocalDateTime.now()
            val lastChecked_ = isRecentlyChecked(now)

            if (lastChecked_) {
                cachedUser?.let { user ->
                    val update = needsUpdate(user, context)
                    handleItemCallback(update, user, item, func2)
                }
            }
            else {
                val timestamp = formatDateTimeNow()
                var subscription: Disposable? = null
                accountRepository.fetchCouponInfo(timestamp)
                    .observeOnMainObservable()
                    .doFinally { subscription?.let { disposables.delete(it) } }
                    .subscribeWithCallbacks({ user ->
                        setLastChecked(now)
                        setCachedUser(user)

                        val maintenance = maintenanceStatus(user, context)
                        val update = needsUpdate(user, context)
                        updateLoginState(maintenance, user, false)
                        handleItemCallback(update, user, item, func2)

                    }, { error ->
                        error.let { theError ->
                            if (theError is AppError.ServerError) {
                                if (theError.message.isNotEmpty()) Logger.log(theError.message)
                            }
                        }
                        func2(item, true)
                    }, { throwable ->
                        throwable.let { theThrowable ->
                            Logger.logThrowable(theThrowable)
                        }
                        func2(item, true)
                    }).addTo(disposables)
                    .also { subscription = it; if (it.isDisposed) disposables.delete(it) }
            }
        }

        /**
         * Uses force true, so maintenance emits loginSubject on every fetch. func0 runs after the
         * result is posted even when an update is required, and also after any fetch failure.
         */
        fun logoutWithCallback(accountRepository: AccountRepository, context:Context, func0:Function0<Unit>) {
            val now = LocalDateTime.now()
            val lastChecked_ = isRecentlyChecked(now)

            if (lastChecked_) {

                cachedUser?.let { user ->
                    val update = needsUpdate(user, context)
                    publishResult(update, user)
                    func0()
                }
            }
            else {
                val timestamp = formatDateTimeNow()
                var subscription: Disposable? = null
                accountRepository.fetchCouponInfo(timestamp)
                    .observeOnMainObservable()
                    .doFinally { subscription?.let { disposables.delete(it) } }
                    .subscribeWithCallbacks({ user ->
                        setLastChecked(now)
                        setCachedUser(user)

                        val maintenance = maintenanceStatus(user, context)
                        val update = needsUpdate(user, context)
                        updateLoginState( maintenance, user, true)
                        publishResult(update, user)
                        func0()
                    }, { error ->
                        error.let { theError ->
                            if (theError is AppError.ServerError) {
                                if (theError.message.isNotEmpty()) Logger.log(theError.message)
                            }
                        }
                        func0()
                    }, { throwable ->
                        throwable.let { theThrowable ->
                            Logger.logThrowable(theThrowable)
                        }
                        func0()
                    }).addTo(disposables)
                    .also { subscription = it; if (it.isDisposed) disposables.delete(it) }
            }
        }
    }
}
