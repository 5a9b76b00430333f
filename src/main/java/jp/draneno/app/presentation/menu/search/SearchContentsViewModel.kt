/*
 * A view model with no members of its own, declared as a lifecycle observer.
 */
package jp.draneno.app.presentation.menu.search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class SearchContentsViewModel : ViewModel(), LifecycleObserver
