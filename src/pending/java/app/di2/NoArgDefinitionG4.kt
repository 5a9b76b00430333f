package app.di2

import org.koin.core.scope.Scope
import app.viewmodel.SignalViewModel

internal object NoArgDefinitionG4 : Function2<Scope, hj.a_2, SignalViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): SignalViewModel {
        // SignalViewModel takes no arguments; p1 and p2 are unused.
        return SignalViewModel()
    }
}
