// Game stand-in.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {}
}
