/*
 * Builds AddCardViewModel objects for Dagger by taking a PaymentRepository from the held provider
 * on each get call and passing it to the view model's constructor.
 */
package com.brisarix.core.ui.payment.moyaser;

import com.brisarix.core.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public AddCardViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AddCardViewModel get() {
    // The repository is resolved at get time, so the provider's scope decides whether view models
    // share one repository.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static AddCardViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new AddCardViewModel_Factory(paymentRepositoryProvider);
  }

  public static AddCardViewModel newInstance(PaymentRepository paymentRepository) {
    return new AddCardViewModel(paymentRepository);
  }
}
