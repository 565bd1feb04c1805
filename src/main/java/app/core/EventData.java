package app.core;

/** What a player event reports about one side of a change (ParamForwarder passes two of them). */
public class EventData {
}
