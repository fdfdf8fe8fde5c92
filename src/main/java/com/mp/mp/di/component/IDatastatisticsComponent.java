package com.mp.mp.di.component;

/**
 * The type DaggerDatastatisticsComponent and its builder are declared with; the members are those of
 * DatastatisticsComponent.
 */
public interface IDatastatisticsComponent extends DatastatisticsComponent
{

	interface Builder extends DatastatisticsComponent.Builder
	{
	}

}
