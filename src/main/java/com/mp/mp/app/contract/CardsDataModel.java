package com.mp.mp.app.contract;

/**
 * The model contract CardsModel implements; it is the d.contract one, so CardsModel passes where
 * the presenter wants a d.contract.CardsModel.
 */
public interface CardsDataModel extends com.mp.mp.d.contract.CardsModel {
}
