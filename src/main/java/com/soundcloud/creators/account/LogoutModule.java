/*
 * Supplies the logout execution strategy, built by AndroidExecutionStrategy from a
 * FatalExceptionRelayer. LogoutModule_LogoutExecutionStrategyFactory calls it.
 */
package com.soundcloud.creators.account;

import com.soundcloud.android.account.UserAccountRemoved;
import com.soundcloud.rx.AndroidExecutionStrategy;
import com.soundcloud.rx.ExecutionStrategy;
import com.soundcloud.rx.FatalExceptionRelayer;

public class LogoutModule {
    ExecutionStrategy<UserAccountRemoved> logoutExecutionStrategy(FatalExceptionRelayer relayer) {
        return AndroidExecutionStrategy.create(relayer);
    }
}
